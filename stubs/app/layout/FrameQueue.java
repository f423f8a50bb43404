// Alias of androidx.collection's MutableObjectList (build/aliases/compose-layout.txt), as the copied
// frame clock (app/callbacks/FrameAwaiter) and the composer's key grouping read it: count its size,
// items its backing array, at(i) get. This declaration never runs.
package app.layout;

public final class FrameQueue {
    public Object[] items;

    public FrameQueue() {
    }

    public FrameQueue(int initialCapacity) {
    }

    public boolean add(Object element) {
        return true;
    }

    public int getCount() {
        return 0;
    }

    public Object at(int index) {
        return null;
    }

    public void clear() {
    }
}
