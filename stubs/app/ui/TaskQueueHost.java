// A library's lazily created task queue (re-homed R8 names, BoundTask kind 12): LoggerTable's host
// holds the queue, created on the first add. Java, so that the field reads as a platform type.
package app.ui;

public class TaskQueueHost {
    public TaskQueue queue;
}
