// Stand-in for the compose runtime's MutableIntState (alias, build/aliases/compose-layout.txt):
// current is getIntValue.
package l1;

public interface IntCell {
    int current();
}
