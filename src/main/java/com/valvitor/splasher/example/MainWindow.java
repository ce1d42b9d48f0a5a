/*
 * A demo program. It sets up a splash manager with colors and a font, attaches three fake tasks
 * weighted 30, 20 and 10, and runs them in turn on the main thread so the splash bar fills. It
 * then pauses two seconds and opens a small window on the event dispatch thread.
 */
package com.valvitor.splasher.example;

import com.valvitor.splasher.SimpleSplashManager;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JFrame;

/**
 * The main window of your app
 */
public class MainWindow extends JFrame {
    /** Creates new form MainWindow */
    public MainWindow() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        jLabel1 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Splasher Demo");
        setLocationByPlatform(true);
        setMinimumSize(new java.awt.Dimension(200, 200));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("Programma avviato!");
        jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        getContentPane().add(jLabel1, java.awt.BorderLayout.CENTER);
        pack();
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // The manager takes the JVM splash screen when it is built, so a splash image needs to be
        // shown at launch.
        SimpleSplashManager ssm = new SimpleSplashManager();
        ssm.setProgressBarColor(Color.ORANGE);
        ssm.setMessageColor(Color.YELLOW);
        ssm.setMessageFont(new Font("Dialog", Font.BOLD, 12));
        FakeTask t1 = new FakeTask(30, "Executing task 1...");
        // Attaching also gives the manager the task's weight. All three are attached before any
        // run, so the total is 60 from the start; the bar reaches half when t1 finishes.
        t1.add(ssm);
        FakeTask t2 = new FakeTask(20, "Executing task 2...");
        t2.add(ssm);
        FakeTask t3 = new FakeTask(10, "Executing task 3...");
        t3.add(ssm);
        // Calling run directly executes the tasks one after another, blocking main until each
        // finishes.
        t1.run();
        t2.run();
        t3.run();
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
        }
        // The window is created on the event dispatch thread, following the Swing threading rule.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                MainWindow mainWindow = new MainWindow();
                mainWindow.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JLabel jLabel1;
    // End of variables declaration
}
