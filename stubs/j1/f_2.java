// Alias of androidx.compose.foundation.layout.Arrangement.Horizontal (build/aliases/compose-ui.txt):
// a is its spacing (a dp as a float), c arrange. Never runs.
package j1;

public interface f_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
    float a();

    void c(k4.c_2 density, int totalSize, int[] sizes, k4.m_2 layoutDirection, int[] outPositions);
}
