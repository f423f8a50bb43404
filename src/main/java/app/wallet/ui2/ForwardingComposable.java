/*
 * Deferred call that redraws an item list. invoke casts its first argument to c2.r_2 and forwards
 * the stored list, spacing, two colors and modifier to PreferenceUtils.itemList; the second
 * argument is ignored.
 */
package app.wallet.ui2;

import java.util.List;

public final class ForwardingComposable implements bk.o {

  public final List items;

  public final float spacing;
  public final long firstColor;
  public final long secondColor;
  public final o2.r_2 modifier;

  public final int changedFlags;

  public ForwardingComposable(List items, float spacing, long firstColor, long secondColor, o2.r_2 modifier, int n) {
    this.items = items;
    this.spacing = spacing;
    this.firstColor = firstColor;
    this.secondColor = secondColor;
    this.modifier = modifier;
    this.changedFlags = n;
  }

  @Override
  public final Object invoke(final Object o, Object result) {
    final c2.r_2 composer = (c2.r_2) o;

    int n = this.changedFlags;
    // The stored changedFlags, with bit 0 set, pass through c2.b0_2.v before reaching itemList.
    final int w = c2.b0_2.v(n | 0x1);

    float spacing = this.spacing;

    final long firstColor = this.firstColor;
    final long secondColor = this.secondColor;

    PreferenceUtils.itemList(this.items, spacing, firstColor, secondColor, modifier, composer, w);
    return oj.a0_2.a;
  }
}
