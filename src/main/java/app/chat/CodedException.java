/*
 * Exception that keeps a numeric code and detail; its message joins them, so 404 and "gone" give
 * "404 gone".
 */
package app.chat;

public final class CodedException extends Exception {
  public final int code;
  public final String detail;

  public CodedException(int code, String detail) {
    super(code + " " + detail);
    this.code = code;
    this.detail = detail;
  }
}
