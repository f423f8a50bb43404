// Alias of Compose text's SpanStyle (build/aliases/compose-text.txt) under the name the typeface
// span lambda (WalletContentLambda kind 0) reads it by: its font family, weight, style and
// synthesis. This declaration never runs.
package app.chat;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;

public final class ParsedTransaction {
    private ParsedTransaction() {
    }

    public FontFamily getFontFamily() {
        return null;
    }

    public font.FontWeight getFontWeight() {
        return null;
    }

    public FontStyle getFontStyle() {
        return null;
    }

    public app.text.Synthesis getFontSynthesis() {
        return null;
    }
}
