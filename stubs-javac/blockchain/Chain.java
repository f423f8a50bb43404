// app.chat.Chain under the name Java callers import (build/aliases/app.txt; Kotlin sees the type
// alias in src/main/java/blockchain). This declaration never runs.
package blockchain;

public final class Chain {
    public static Chain ETHEREUM;

    private Chain() {
    }
}
