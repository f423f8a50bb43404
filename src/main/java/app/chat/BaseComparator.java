package app.chat;

/** The base of the chat's media source kinds ({@link MediaSourceType}); they call no member of it. */
public abstract class BaseComparator {
}
