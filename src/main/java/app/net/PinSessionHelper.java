package app.net;

/** What an {@link Exchangeable}'s {@code getCache} gives; its callers call no member of it. */
public interface PinSessionHelper {
}
