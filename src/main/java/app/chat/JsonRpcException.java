/*
 * Checked exception for a failed JSON-RPC call that carries only a message.
 */
package app.chat;

public final class JsonRpcException extends Exception {
    public JsonRpcException(String message) {
        super(message);
    }
}
