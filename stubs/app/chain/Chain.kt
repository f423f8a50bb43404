// An interface R8 merged into app.media2.MultiAdapter under a re-homed name; none of its members is
// called on it, so it declares none.
package app.chain

interface Chain
