// app.chat.BannedMember under the name the Java blocklist confirmation (app.wallet.ui2.ScreenLambda
// kind 1) casts its member to; build/aliases/app.txt renames this name to app.chat.BannedMember
// (the class file is dropped).
package app.chat;

public final class ChatItem {
    private ChatItem() {
    }
}
