/*
 * Runs the demo's main method and then checks that a visible frame titled "Splasher Demo" exists
 * and that the splash screen has been closed.
 */
package com.valvitor.splasher.example;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.SplashScreen;

import org.junit.Test;

public class MainWindowTest {

    @Test
    public void mainRunsTheTasksThenShowsTheWindowAndClosesTheSplash() throws Exception {
        MainWindow.main(new String[0]);
        // Posting an empty runnable and waiting for it lets events that main queued before it run
        // first, so the frame checks see their effects.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
        boolean shown = false;
        for (Frame frame : Frame.getFrames()) {
            shown |= frame.isVisible() && "Splasher Demo".equals(frame.getTitle());
        }
        assertTrue(shown);
        // Once the splash is closed, getSplashScreen returns null.
        assertNull(SplashScreen.getSplashScreen());
    }
}
