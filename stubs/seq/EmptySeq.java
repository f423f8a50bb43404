// Stand-in for the Kotlin standard library's empty sequence (kotlin.sequences.EmptySequence, not
// public) under the name JsonValueMapper uses: INSTANCE is a Sequence (seq.Seq) whose iterator is
// emptySequence()'s.
package seq;

import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class EmptySeq implements Seq {
    public static final EmptySeq INSTANCE = new EmptySeq();

    private EmptySeq() {
    }

    @Override
    public Iterator iterator() {
        return kotlin.sequences.SequencesKt.emptySequence().iterator();
    }
}
