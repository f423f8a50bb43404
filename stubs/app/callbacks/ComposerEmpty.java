// Alias of java.lang.Object (build/aliases/compose-runtime.txt): the static type lowered code
// gives the composer's Empty marker; marker, the marker itself, is read through c2.ComposerCalls.empty.
package app.callbacks;

public class ComposerEmpty {
    public static final Object marker = null;
}
