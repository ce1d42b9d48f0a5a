/*
 * The contract for a runnable unit of work that has a weight and a completion level and accepts
 * observers.
 */
package com.valvitor.splasher.task;

public interface Task extends Runnable {
    public void add(TaskObserver observer);
    public void notifyChanges();
    public String getDescription();
    public int getWeight();
    public int getCompleted();
    public boolean isCompleted();
}
