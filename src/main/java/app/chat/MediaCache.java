package app.chat;

import app.cache.SizedCache;

/**
 * One cache for the whole process, shared by every caller.
 */
public abstract class MediaCache {
    /**
     * First argument is 64 * 1024 * 1024 = 67,108,864.
     */
    public static final SizedCache mediaCache = new SizedCache(64 * 1024 * 1024, 1);

    /** The cache under the name ActionCoroutine reads it by. */
    public static final SizedCache cache = mediaCache;

    /** putIfMedia under the name ActionCoroutine calls it by. */
    public static void put(String key, NamedBlob value) {
        putIfMedia(key, value);
    }

    // Only images and audio are kept in memory
    public static void putIfMedia(String key, NamedBlob value) {
        // The check reads value.key, not the key argument; values failing both checks are never
        // cached.
        if (rm.p.r(value.key, "image/", false) || rm.p.r(value.key, "audio/", false))
            mediaCache.put(key, value);
    }
}
