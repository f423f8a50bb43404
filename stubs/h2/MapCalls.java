// The members of compose runtime's persistent hash map that the files reach as fields or in another
// argument order (build/aliases/h2.txt sends them here).
package h2;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.MutabilityOwnership;

public final class MapCalls {
    private MapCalls() { }

    public static TrieNode emptyNode() { return TrieNode.Companion.getEMPTY$runtime(); }

    @SuppressWarnings("unchecked")
    public static TrieNode.ModificationResult put(TrieNode node, Object key, int hash, int shift, Object value) {
        return node.put(hash, key, value, shift);
    }

    public static TrieNode node(PersistentHashMap map) { return map.getNode$runtime(); }

    public static int size(PersistentHashMap map) { return map.size(); }

    public static TrieNode node(PersistentHashMapBuilder builder) { return builder.getNode$runtime(); }

    /** setOwnership is protected; the builder's subclass writes it, so it is reached by reflection. */
    public static void setOwnership(PersistentHashMapBuilder builder, MutabilityOwnership owner) {
        try {
            java.lang.reflect.Method m = PersistentHashMapBuilder.class.getDeclaredMethod("setOwnership", MutabilityOwnership.class);
            m.setAccessible(true);
            m.invoke(builder, owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static TrieNode resultNode(TrieNode.ModificationResult r) { return r.getNode(); }

    public static int sizeDelta(TrieNode.ModificationResult r) { return r.getSizeDelta(); }
}
