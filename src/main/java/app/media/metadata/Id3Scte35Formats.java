/*
 * Class initializer builds two n_2 builders, one with "application/id3" and one with
 * "application/x-scte35", each run through h0_2.h into field o and then finished with a(). equals
 * returns true for the same reference and false for null or another class.
 */
package app.media.metadata;

import r6.f0_2;
import r6.h0_2;
import r6.n_2;

/** Metadata entry; its class initializer builds an ID3 and an SCTE-35 format. */
public final class Id3Scte35Formats implements f0_2 {

  static {
    n_2 id3Builder = new n_2();
    id3Builder.o = h0_2.h("application/id3");
    id3Builder.a();
    n_2 scte35Builder = new n_2();
    scte35Builder.o = h0_2.h("application/x-scte35");
    scte35Builder.a();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other != null) {
      Class otherClass = other.getClass();
      if (Id3Scte35Formats.class == otherClass) {
        Id3Scte35Formats that = (Id3Scte35Formats) other;
        throw null;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    throw null;
  }

  @Override
  public final String toString() {
    throw null;
  }
}
