/*
 * Subclass of CallStatusInfo that adds no members; ChildIterable takes it as its scope type.
 */
package app.callbacks;

public final class ScrollContainer extends CallStatusInfo {
}
