/*
 * Immutable value describing one frame of a back gesture: swipe edge, progress, touch position and
 * frame time. Callbacks receive it in handleOnBackStarted and handleOnBackProgressed; equality,
 * hashing and toString cover all five fields.
 */
package app.backhandler2;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import app.layout.BoolHashCombiner;

public final class NavigationEvent {

  public final float progress;
  public final int swipeEdge;

  public final float touchX;
  public final float touchY;
  public final long frameTimeMillis;

  /**
   * The argument order differs from the field order, with swipeEdge first and then progress, so
   * callers must follow this constructor and not the toString layout.
   */
  public NavigationEvent(
      int swipeEdge,
      float progress,
      float touchX,
      float touchY,
      long frameTimeMillis) {
    this.swipeEdge = swipeEdge;
    this.progress = progress;
    this.touchX = touchX;
    this.touchY = touchY;
    this.frameTimeMillis = frameTimeMillis;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || NavigationEvent.class != o.getClass()) {
      return false;
    }
    NavigationEvent other = (NavigationEvent) o;
    // Floats are compared with ==, so an event with a NaN field is unequal to an exact copy of
    // itself, while 0.0 and -0.0 count as equal.
    return touchX == other.touchX
        && touchY == other.touchY
        && progress == other.progress
        && swipeEdge == other.swipeEdge
        && frameTimeMillis == other.frameTimeMillis;
  }

  @Override
  public final int hashCode() {
    int result = Float.hashCode(touchX) * 31;
    result = BoolHashCombiner.combine(touchY, result, 31);
    result = BoolHashCombiner.combine(progress, result, 31);
    result = s0_2.b(swipeEdge, result, 31);
    return Long.hashCode(frameTimeMillis) + result;
  }

  @Override
  public final String toString() {
    return "NavigationEvent(touchX="
        + touchX
        + ", touchY="
        + touchY
        + ", progress="
        + progress
        + ", swipeEdge="
        + swipeEdge
        + ", frameTimeMillis="
        + frameTimeMillis
        + ")";
  }
}
