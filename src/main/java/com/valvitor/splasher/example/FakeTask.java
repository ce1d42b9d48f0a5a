/*
 * A demo task that sleeps 100 ms per repetition and reports progress after each one, using its
 * repetition count as its weight.
 */
package com.valvitor.splasher.example;

import com.valvitor.splasher.task.AbstractTask;

public class FakeTask extends AbstractTask {
    private int repetitions;

    public FakeTask(int repetitions, String description) {
        super(description, repetitions);
        this.repetitions = repetitions;
    }

    @Override
    public void run() {
        notifyChanges();
        for (int i = 1; i <= repetitions; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
            // Scales the step to the 0 to 100 range; for example, 20 repetitions at i = 5 gives
            // 25.
            completed = (i * COMPLETED) / repetitions;
            notifyChanges();
        }
    }
}
