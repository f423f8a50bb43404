/*
 * Immutable reference to a stored media file, holding its URL, digest, key, nonce, size, name and
 * expired flag. Equality rests on URL, digest and the flag, and hashing rests on URL and digest.
 */
package app.chat;

import java.util.Arrays;

public final class MediaRef {
    public final String url;
    public final String digest;
    public final byte[] key;
    public final byte[] nonce;
    public final int size;
    public final String filename;
    public final boolean expired;

    public MediaRef(String url, String digest, byte[] key, byte[] nonce, int size, String filename, boolean expired) {
        this.url = url;
        this.digest = digest;
        this.key = key;
        this.nonce = nonce;
        this.size = size;
        this.filename = filename;
        this.expired = expired;
    }

    /** expired, under the name ActionCoroutine reads it by: an expired reference is not fetched. */
    public final boolean getSkipFetch() {
        return expired;
    }

    @Override
    public final boolean equals(Object other) {
        // Key, nonce, size and filename are ignored, so refs that differ only in key are equal. A
        // null url or digest throws here.
        if (!(other instanceof MediaRef)) return false;
        MediaRef ref = (MediaRef) other;
        return ref.url.equals(this.url) && ref.digest.equals(this.digest) && ref.expired == this.expired;
    }

    @Override
    public final int hashCode() {
        // Uses only url and digest, both of which equals checks, so equal refs always hash alike.
        return ((this.url.hashCode() * 31) + this.digest.hashCode());
    }

    @Override
    public final String toString() {
        return "MediaRef(url=" + this.url + ", digest=" + this.digest + ", key=" + Arrays.toString(this.key) + ", nonce=" + Arrays.toString(this.nonce) + ", size=" + this.size + ", filename=" + this.filename + ", expired=" + this.expired + ")";
    }
}
