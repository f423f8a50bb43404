// Stand-in for the Compose runtime's ComposeStackTraceBuilderKt under its short name: a(writer,
// child, group, parent) is SlotWriter.buildTrace, e(reader, group, slot) SlotReader.traceForGroup,
// handing on to the library's own. The slot classes are internal to the runtime (no alias names
// them yet), so the writer and reader come in as Object.
package fc;

import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;

import java.util.List;

@SuppressWarnings("rawtypes")
public final class q7_2 {
    private q7_2() {
    }

    public static List a(Object writer, Object child, int group, Integer parent) {
        return ComposeStackTraceBuilderKt.buildTrace((SlotWriter) writer, child, group, parent);
    }

    public static List e(Object reader, int group, Object slot) {
        return ComposeStackTraceBuilderKt.traceForGroup((SlotReader) reader, group, slot);
    }
}
