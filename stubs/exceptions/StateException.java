// Stand-in for RxJava 2's ProtocolViolationException: a broken observer protocol (a second
// onSubscribe), an IllegalStateException.
package exceptions;

public final class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }
}
