// Alias of foundation's LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode
// (build/aliases/compose-cursor.txt). This declaration never runs.
package s1;

public interface q_2 {
}
