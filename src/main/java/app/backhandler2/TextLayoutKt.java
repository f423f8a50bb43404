/*
 * Static wrappers around newer android.text and accessibility APIs, each forwarding its arguments
 * to a single platform call.
 */
package app.backhandler2;

import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

public abstract class TextLayoutKt {
  public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
    return new LineBreakConfig.Builder();
  }

  public static BoringLayout.Metrics createBoringMetrics(
      CharSequence str, TextPaint paint, TextDirectionHeuristic textDir) {
    // Fallback line spacing is on, and passing null metrics lets the platform allocate new
    // Metrics. The result is null when the text is not boring, so callers must check it before
    // calling createBoringLayout.
    return BoringLayout.isBoring(str, paint, textDir, true, null);
  }

  public static BoringLayout createBoringLayout(
      CharSequence text,
      TextPaint textPaint,
      int outerWidth,
      Layout.Alignment alignment,
      BoringLayout.Metrics metrics,
      boolean includePadding,
      TextUtils.TruncateAt ellipsize,
      int ellipsisWidth) {
    // A spacing multiplier of 1 and an extra of 0 add no line spacing. Fallback line spacing is
    // enabled, matching createBoringMetrics.
    return new BoringLayout(
        text,
        textPaint,
        outerWidth,
        alignment,
        1f,
        0f,
        metrics,
        includePadding,
        ellipsize,
        ellipsisWidth,
        true /* useFallbackLineSpacing */);
  }

  public static AccessibilityManager.AccessibilityServicesStateChangeListener
      asServicesStateChangeListener(Object listener) {
    // This is an unchecked cast, so an object of any other type throws ClassCastException.
    return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
  }

  public static void applyLineBreakConfig(
      StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
    builder.setLineBreakConfig(lineBreakConfig);
  }
}
