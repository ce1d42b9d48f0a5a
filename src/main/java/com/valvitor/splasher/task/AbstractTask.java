/*
 * A base for tasks. It holds a description, a weight and a completion value from 0 to 100, plus a
 * list of observers. Subclasses set completed inside run and call notifyChanges, which hands the
 * task to each observer.
 */
package com.valvitor.splasher.task;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTask implements Task {

    /**
     * The top of the completion scale, which observers use as the divisor.
     */
    public static final int COMPLETED = 100;

    protected String description;
    protected int weight;
    protected int completed;
    private List<TaskObserver> observers;

    public AbstractTask(String description, int weight) {
        super();
        this.description = description;
        this.weight = weight;
        completed = 0;
        observers = new ArrayList<TaskObserver>();
    }

    public void add(TaskObserver observer) {
        observers.add(observer);
        // Attaching tells the observer about this task at once, so its weight is known before any
        // progress.
        observer.notifyAdd(this);
    }

    public int getCompleted() {
        return completed;
    }

    public String getDescription() {
        return description;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isCompleted() {
        // Only an exact value of 100 counts as done.
        return completed == COMPLETED;
    }

    public void notifyChanges() {
        for (TaskObserver observer : observers) {
            observer.update(this);
        }
    }
}
