// app.chat.Chain under the name ImportKeyContinuation imports it by: Kotlin callers see the type
// alias in src/main/java/chat/Chain.kt; build/aliases/app.txt renames this name to app.chat.Chain
// (the class file is dropped).
package chat;

public final class Chain {
    private Chain() {
    }
}
