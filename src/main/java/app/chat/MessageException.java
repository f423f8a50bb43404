/*
 * Checked exception carrying only the message passed to its constructor.
 */
package app.chat;

public final class MessageException extends Exception {
    public MessageException(String message) {
        super(message);
    }
}
