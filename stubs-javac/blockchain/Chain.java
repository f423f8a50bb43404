// app.chat.Chain under the name the Java session actions use: Kotlin callers see the type alias in
// src/main/java/blockchain/Chain.kt; build/aliases/app.txt renames this name to app.chat.Chain, so
// these fields are the enum's own constants (the class file is dropped).
package blockchain;

public final class Chain {
    public static final Chain ETHEREUM = null;

    private Chain() {
    }
}
