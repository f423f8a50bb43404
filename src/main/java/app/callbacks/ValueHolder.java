/*
 * One-method read access to a value; ColorAnimations.animateColor returns one.
 */
package app.callbacks;

public interface ValueHolder {
    Object getValue();
}
