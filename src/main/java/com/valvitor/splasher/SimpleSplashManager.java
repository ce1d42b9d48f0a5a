/*
 * Draws task progress over the JVM's startup splash image. Tasks register through notifyAdd, which
 * sums their weights. Each change a task reports calls update, which clears the overlay,
 * recomputes weighted completion across all tasks, draws the reporting task's message and a bottom
 * progress bar, then shows the result. The colors and font come from the setters and are read on
 * every redraw.
 */
package com.valvitor.splasher;

import com.valvitor.splasher.task.AbstractTask;
import com.valvitor.splasher.task.Task;
import com.valvitor.splasher.task.TaskObserver;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.SplashScreen;
import java.util.ArrayList;
import java.util.List;

public class SimpleSplashManager implements TaskObserver {

    private List<Task> tasks;
    private int totalWeight;
    private int completedWeight;
    private SplashScreen splash;
    private Graphics2D splashGraphics;
    private Color progressBarColor;
    private Color messageColor;
    private Font messageFont;

    public SimpleSplashManager() {
        super();
        this.tasks = new ArrayList<Task>();
        totalWeight = 0;
        completedWeight = 0;
        splash = SplashScreen.getSplashScreen();
        splashGraphics = splash.createGraphics();
    }

    public void update(Task task) {
        Dimension size = splash.getSize();

        // The Clear composite wipes the previous message and bar so drawings do not pile up, and
        // setPaintMode restores normal drawing for the steps below.
        splashGraphics.setComposite(AlphaComposite.Clear);
        splashGraphics.fillRect(0, 0, size.width, size.height);
        splashGraphics.setPaintMode();

        // The sum is rebuilt from every task on each call rather than kept as a running total.
        completedWeight = 0;
        for (Task currTask : tasks) {
            // Each task contributes its share of its weight, multiplying before the integer
            // divide; for example, weight 30 at 33 percent gives 990 / 100 = 9.
            completedWeight += (currTask.getCompleted() * currTask.getWeight()) / AbstractTask.COMPLETED;
            // Only the task that triggered this update has its description drawn.
            if (currTask == task) {
                updateMessage(task.getDescription());
            }
        }
        updateProgressBar();
        // Pushes the redrawn overlay to the visible splash window.
        splash.update();
    }

    public void notifyAdd(Task task) {
        tasks.add(task);
        totalWeight += task.getWeight();
    }


    private void updateMessage(String msg) {
        Rectangle r = splash.getBounds();
        splashGraphics.setFont(messageFont);
        splashGraphics.setColor(messageColor);
        FontMetrics fm = splashGraphics.getFontMetrics();
        // The baseline sits 8 pixels plus the descent above the bottom edge, which keeps the text
        // above the bar drawn from height minus 7.
        splashGraphics.drawString(msg, 1, (int)r.getHeight() - 8 - fm.getDescent());
    }

    private void updateProgressBar() {
        Rectangle r = splash.getBounds();
        splashGraphics.setColor(progressBarColor);
        // The bar uses the width less a 2-pixel margin on each side, scaled by completed over
        // total weight; for example, width 404 at half done gives 200.
        double barWidth = ((r.getWidth()-4) * completedWeight) / totalWeight;
        splashGraphics.fill3DRect(2, (int)r.getHeight()-7, (int)barWidth, 5, true);
    }

    public void setProgressBarColor(Color progressBarColor) {
        this.progressBarColor = progressBarColor;
    }

    public void setMessageColor(Color messageColor) {
        this.messageColor = messageColor;
    }

    public void setMessageFont(Font messageFont) {
        this.messageFont = messageFont;
    }
}
