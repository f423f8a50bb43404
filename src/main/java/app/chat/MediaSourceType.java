/*
 * Two shared instances, primary and secondary, which are told apart only by identity.
 */
package app.chat;

public final class MediaSourceType extends BaseComparator {
    public static final MediaSourceType primary = new MediaSourceType();
    public static final MediaSourceType secondary = new MediaSourceType();
}
