// app.chat.ReportReason under the name the Java report actions use: Kotlin callers see the type
// alias in src/main/java/app/chat/ReportReason.kt; build/aliases/app.txt renames this name to
// app.chat.ReportReason (the class file is dropped).
package app.chat;

public final class AccountInfo {
    private AccountInfo() {
    }
}
