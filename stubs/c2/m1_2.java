// Alias of the compose runtime's MutableFloatState (build/aliases/compose-cursor.txt): h sets its
// value, g reads it. This declaration never runs.
package c2;

public interface m1_2 {
    void h(float value);

    float g();
}
