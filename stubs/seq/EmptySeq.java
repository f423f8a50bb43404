// Alias of kotlin.sequences.EmptySequence (the stdlib's empty sequence object, emptySequence())
// under the name JsonValueMapper uses (build/aliases/kotlin.txt); its INSTANCE is the library's.
// This declaration never runs.
package seq;

import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class EmptySeq implements Seq {
    public static final EmptySeq INSTANCE = null;

    private EmptySeq() {
    }

    @Override
    public Iterator iterator() {
        return null;
    }
}
