// Alias of androidx.compose.foundation.layout.FlowRowScope (build/aliases/compose-readable.txt):
// the scope WalletButtonLambdas' feature chips are laid out in. This declaration never runs.
package sizing;

public interface ContinuationHolder {
}
