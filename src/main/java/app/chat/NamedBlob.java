/*
 * Immutable holder of a name, a key and a byte array; the array is kept as passed, without a copy.
 */
package app.chat;

public final class NamedBlob {
  public final byte[] data;
  public final String key;
  public final String name;

  public NamedBlob(String name, byte[] data, String key) {
    this.name = name;
    this.key = key;
    this.data = data;
  }
}
