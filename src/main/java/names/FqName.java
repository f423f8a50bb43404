/*
 * Holds a dotted name as one string, and equality, hash code and text all go by that string alone.
 * parent cuts at the last dot, so repeated calls climb toward the root, the empty name.
 */
package names;

/** A dotted qualified name of the reflection model; the root is the empty name. */
public final class FqName {
    private final String name;

    public FqName(String name) {
        this.name = name;
    }

    public boolean isRoot() {
        return name.isEmpty();
    }

    public FqName parent() {
        // Example: "a.b.c" gives "a.b", and "a" has no dot (index -1), so it gives the root. The
        // root's own parent is the root again.
        int dot = name.lastIndexOf('.');
        return new FqName(dot < 0 ? "" : name.substring(0, dot));
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FqName && ((FqName) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
