/*
 * Records the observer callbacks a task makes while it runs and compares them, in order, with a
 * fixed list of events. Each recorded event is the task's description on registration, or its
 * completed value and completion flag on each update.
 */
package com.valvitor.splasher.task;

import static org.junit.Assert.assertEquals;

import com.valvitor.splasher.example.FakeTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TaskTest {

    /**
     * Stores one string per callback in call order, so each assertion also checks the order in
     * which notifications arrive.
     */
    private static class Recorder implements TaskObserver {
        private List<String> events = new ArrayList<String>();

        public void notifyAdd(Task task) {
            events.add("add " + task.getDescription());
        }

        public void update(Task task) {
            events.add(task.getCompleted() + " " + task.isCompleted());
        }
    }

    @Test
    public void simpleTaskRunsItsCodeOnceBetweenZeroAndHundred() {
        final Recorder recorder = new Recorder();
        SimpleTask task = new SimpleTask(new Runnable() {
            public void run() {
                recorder.events.add("run");
            }
        }, "Loading", 5);
        task.add(recorder);
        task.run();
        // Registration is reported first, then a 0-percent update before the code runs, then a
        // single 100-percent update after it.
        assertEquals(Arrays.asList("add Loading", "0 false", "run", "100 true"), recorder.events);
    }

    @Test
    public void everyObserverIsNotifiedAndOnlyHundredIsCompleted() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        FakeTask task = new FakeTask(3, "Counting");
        task.add(first);
        task.add(second);
        task.run();
        // With three steps, the percentages go 0, 33, 66 and 100, which matches whole-number
        // division of each step by three (200 / 3 gives 66). Only the final 100 reports the task
        // as completed.
        List<String> expected = Arrays.asList("add Counting", "0 false", "33 false", "66 false",
                "100 true");
        assertEquals(expected, first.events);
        assertEquals(expected, second.events);
    }
}
