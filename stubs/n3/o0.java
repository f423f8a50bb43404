// Alias of Compose UI's IntrinsicMeasureScope (build/aliases/compose-ui.txt), the scope of a layout
// node's intrinsic measurements, as t1.q_2 names it (a Density: k4.c_2). Never runs.
package n3;

public interface o0 extends k4.c_2, androidx.compose.ui.layout.IntrinsicMeasureScope {
}
