/*
 * Contract for editing a node tree. down and up move the current position, the insert, move and
 * remove calls change children by index, and clear empties the tree. onEnd does nothing by
 * default.
 */
package app.callbacks;

import bk.Function2;

public interface NodeApplier {

    void clear();

    Object getCurrent();

    void insertBottomUp(int index, Object instance);

    void insertTopDown(int index, Object instance);

    void move(int from, int to, int count);

    void remove(int index, int count);

    void up();

    default void onEnd() {
    }

    void down(Object node);

    default void updateNode(Object obj, Function2 function2) {
        // The current node is passed first and the supplied value second.
        function2.invoke(getCurrent(), obj);
    }
}
