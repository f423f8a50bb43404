// Alias of Compose runtime's MutableIntState (build/aliases/compose-foundation.txt), intValue() its
// property getter. This declaration never runs.
package foundation;

public interface IntStateCalls {
    int intValue();

    void setIntValue(int value);
}
