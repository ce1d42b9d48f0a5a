/*
 * Wraps a Runnable as a task that reports its start, runs the code, then sets completion to full.
 */
package com.valvitor.splasher.task;

public class SimpleTask extends AbstractTask {

    private Runnable code;

    public SimpleTask(Runnable code, String description, int weight) {
        super(description, weight);
        this.code = code;
    }

    @Override
    public void run() {
        notifyChanges();
        code.run();
        completed = COMPLETED;
        notifyChanges();
    }

}
