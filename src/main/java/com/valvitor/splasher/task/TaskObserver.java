/*
 * The callbacks a task makes: notifyAdd when the observer is attached, and update on each reported
 * change.
 */
package com.valvitor.splasher.task;

public interface TaskObserver {
    public void notifyAdd(Task task);
    public void update(Task task);
}
