// Alias of java.lang.Object (build/aliases/compose-runtime.txt): the static type lowered code
// gives the composer's Empty marker.
package app.callbacks;

public class e1_2 {
}
