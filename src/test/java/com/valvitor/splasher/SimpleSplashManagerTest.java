/*
 * Checks what the splash screen shows while tasks run, so it needs a JVM started with a splash
 * image and a real display. Two tasks of weights 10 and 30 register with one manager, and only the
 * first is run. A screen capture of the splash bounds is then read pixel by pixel to measure the
 * progress bar and the message.
 */
package com.valvitor.splasher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvitor.splasher.task.SimpleTask;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.SplashScreen;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class SimpleSplashManagerTest {

    @Test
    public void barShowsTheWeightedShareAndMessageSitsAboveIt() throws Exception {
        SimpleSplashManager ssm = new SimpleSplashManager();
        ssm.setProgressBarColor(Color.ORANGE);
        ssm.setMessageColor(Color.YELLOW);
        ssm.setMessageFont(new Font("Dialog", Font.BOLD, 12));
        Runnable nothing = new Runnable() {
            public void run() {
            }
        };
        SimpleTask first = new SimpleTask(nothing, "Loading", 10);
        first.add(ssm);
        // Registered but never run, this task only adds its weight of 30 to the total, so the test
        // expects the bar to show 10 of 40.
        new SimpleTask(nothing, "Later", 30).add(ssm);
        first.run();

        Robot robot = new Robot();
        // Waits for the splash to be repainted before the capture is taken.
        robot.delay(500);
        Rectangle r = SplashScreen.getSplashScreen().getBounds();
        BufferedImage shot = robot.createScreenCapture(r);
        // Row 5 at the middle column is taken as the background colour, which assumes neither the
        // bar nor the message reaches that high.
        int background = shot.getRGB(r.width / 2, 5);
        // 10 of 40 done: a quarter of the width less the 2-px margins.
        int bar = 0;
        for (int x = 0; x < r.width; x++) {
            if (shot.getRGB(x, r.height - 5) != background) {
                bar++;
            }
        }
        // For a 400-px splash, (400 - 4) / 4 gives 99 coloured pixels on the row 5 px above the
        // bottom edge.
        assertEquals((r.width - 4) / 4, bar);
        int yellow = 0;
        // The band from 25 to 9 px above the bottom edge lies above the bar, and more than 20
        // exactly yellow pixels there count as drawn message text.
        for (int y = r.height - 25; y < r.height - 8; y++) {
            for (int x = 0; x < r.width; x++) {
                if (shot.getRGB(x, y) == Color.YELLOW.getRGB()) {
                    yellow++;
                }
            }
        }
        assertTrue("message pixels: " + yellow, yellow > 20);
    }
}
