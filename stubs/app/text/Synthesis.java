// Alias of Compose text's FontSynthesis (build/aliases/compose-text.txt): value its packed flags
// (internal in Kotlin, unbox-impl in the bytecode). This declaration never runs.
package app.text;

public final class Synthesis {
    private Synthesis() {
    }

    public int getValue() {
        return 0;
    }
}
