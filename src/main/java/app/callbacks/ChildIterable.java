/*
 * Iterable over a parent's children starting at the given index. Each iterator() call builds a new
 * ChildIterator from parent, index and scope, with null as the third argument.
 */
package app.callbacks;

import java.util.Iterator;

import ck.KMappedMarker;

public final class ChildIterable implements Iterable, KMappedMarker {

    public final LayoutNode parent;

    public final int index;

    public final ScrollContainer scope;

    public ChildIterable(LayoutNode parent, int index, NodeContext count, ScrollContainer scope) {
        this.parent = parent;
        this.index = index;
        this.scope = scope;
    }

    @Override
    public Iterator iterator() {
        return new ChildIterator(this.parent, this.index, null, this.scope);
    }
}
