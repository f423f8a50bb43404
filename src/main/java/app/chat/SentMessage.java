/*
 * Value type for a sent message: its hash, send time in milliseconds and members. equals and
 * hashCode both use all three fields, so two sends are equal only when every field matches.
 */
package app.chat;

import java.util.List;

public final class SentMessage {
  public final long atMs;
  public final String hash;
  public final Object members;

  public SentMessage(long atMs, String hash, List members) {
    this.hash = hash;
    this.atMs = atMs;
    this.members = members;
  }

  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SentMessage) {
        SentMessage sent = (SentMessage)other;
        if (hash.equals(sent.hash) && atMs == sent.atMs && members.equals(sent.members)) {
          return true;
        }
      }
    } else {
      return true;
    }

    return false;
  }

  public final int hashCode() {
    // Equals (hash.hashCode()*31 + (int)(atMs ^ atMs>>>32))*31 + members.hashCode(); the shift
    // folds the long's upper half into the lower 32 bits. A null hash or null members throws.
    return members.hashCode() + ((hash.hashCode() * 31) + (int)(atMs ^ atMs >>> 32)) * 31;
  }

  public final String toString() {
    return "Sent(hash=" + this.hash + ", atMs=" + this.atMs + ", members=" + this.members + ")";
  }
}
