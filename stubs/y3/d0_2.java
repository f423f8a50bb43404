// Stand-in for Compose text's SaversKt under its short name: a(value, saver, scope) is save (null
// saved as false), the fields are its savers (private there, read by reflection), as R8 named them:
// a AnnotationRangeList, b AnnotationRange, c VerbatimTtsAnnotation, d UrlAnnotation, e Link,
// f Clickable, g ParagraphStyle, h SpanStyle, i TextLinkStyles, p Color, q TextUnit, r Offset,
// t Locale (told by what each lowered save hands them).
package y3;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;

import java.lang.reflect.Field;

public final class d0_2 {
    public static final TextSaver a = saver("AnnotationRangeListSaver");
    public static final TextSaver b = saver("AnnotationRangeSaver");
    public static final TextSaver c = saver("VerbatimTtsAnnotationSaver");
    public static final TextSaver d = saver("UrlAnnotationSaver");
    public static final TextSaver e = saver("LinkSaver");
    public static final TextSaver f = saver("ClickableSaver");
    public static final TextSaver g = saver("ParagraphStyleSaver");
    public static final TextSaver h = saver("SpanStyleSaver");
    public static final TextSaver i = saver("TextLinkStylesSaver");
    public static final TextSaver p = saver("ColorSaver");
    public static final TextSaver q = saver("TextUnitSaver");
    public static final TextSaver r = saver("OffsetSaver");
    public static final TextSaver t = saver("LocaleSaver");

    private d0_2() {
    }

    private static TextSaver saver(String name) {
        try {
            Field field = SaversKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return new TextSaver((Saver) field.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static Object a(Object value, TextSaver saver, SaverScope scope) {
        return SaversKt.save(value, saver.saver, scope);
    }
}
