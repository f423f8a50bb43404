package signal;

import com.google.protobuf.Internal;

/** The encryption of a published data track: NONE (0), or UNRECOGNIZED for a number not known here. */
public enum EncryptionType implements Internal.EnumLite {
  NONE(0),
  UNRECOGNIZED(-1);

  private final int value;

  EncryptionType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static EncryptionType forNumber(int value) {
    return value == 0 ? NONE : null;
  }
}
