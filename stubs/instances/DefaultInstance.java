// Stand-in: the shared default value crypto.defaults.Defaults creates once; no member of it is
// called, so it is a type only held.
package instances;

public final class DefaultInstance {
}
