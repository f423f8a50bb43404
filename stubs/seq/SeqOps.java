// Alias of kotlin.sequences.SequencesKt under the name JsonValueMapper uses
// (build/aliases/kotlin.txt): fromIterator is its asSequence(Iterator), mapped its map.
// This declaration never runs.
package seq;

import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class SeqOps {
    private SeqOps() {
    }

    public static Seq fromIterator(Iterator iterator) {
        return null;
    }

    public static Seq mapped(Seq sequence, kotlin.jvm.functions.Function1 transform) {
        return null;
    }
}
