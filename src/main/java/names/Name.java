/*
 * Wraps an identifier string, and two Names are equal exactly when their strings are. Built only
 * through identifier.
 */
package names;

/** A simple name of the reflection model (an identifier). */
public final class Name {
    private final String name;

    /**
     * identifier passes the string through unchecked, so any text, the empty one included, becomes
     * a Name.
     */
    private Name(String name) {
        this.name = name;
    }

    public static Name identifier(String name) {
        return new Name(name);
    }

    public String asString() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Name && ((Name) o).name.equals(name);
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
