/*
 * Base for checked exceptions that carry an integer code fixed at construction.
 */
package app.chat;

public abstract class CodedException2 extends Exception {
    public final int code;

    public CodedException2(int code) {
        this.code = code;
    }
}
