// Another name of app.signing.PendingRequest, the pending WalletConnect request (build/aliases/app.txt),
// as ChatMenuState's field holds it: compiled against, then renamed to it in the bytecode. Never runs.
package app.data;

public interface PendingRequest {
}
