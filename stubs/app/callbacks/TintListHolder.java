// Alias of androidx.compose.runtime.SnapshotMutationPolicy (build/aliases/compose-runtime.txt): the
// mutation policy a provided value (CompoundButtonHelper's Compose form) carries. Never runs.
package app.callbacks;

public interface TintListHolder {
}
