package signal;

import com.google.protobuf.Internal;

/** The video layer mode of a MediaTrackInfo: DEFAULT (0), or UNRECOGNIZED for a number not known here. */
public enum VideoLayerMode implements Internal.EnumLite {
  DEFAULT(0),
  UNRECOGNIZED(-1);

  private final int value;

  VideoLayerMode(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return value;
  }

  public static VideoLayerMode forNumber(int value) {
    return value == 0 ? DEFAULT : null;
  }
}
