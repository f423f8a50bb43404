/*
 * Value type that pairs a chain and an address with a list of tokens. Equality, hashing and the
 * text form are all built from these three fields.
 */
package app.chat;

import java.util.ArrayList;

import text.CharsetEncoding;

public final class WatchEntry {
    public final String address;
    public final String chain;
    public final ArrayList tokens;

    /**
     * The first argument is the chain and the second is the address. The list reference is stored
     * as given, so later changes made by the caller show through here.
     */
    public WatchEntry(String str, String str2, ArrayList arrayList) {
        this.chain = str;
        this.address = str2;
        this.tokens = arrayList;
    }

    /** The form PushManager builds it in: the token contracts as a list. */
    public WatchEntry(String chain, String address, java.util.List<String> tokens) {
        this.chain = chain;
        this.address = address;
        // Copies the list, so the caller's list and this entry's list stay independent.
        this.tokens = new ArrayList(tokens);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof WatchEntry)) {
            WatchEntry watchEntry = (WatchEntry) obj;
            // Token lists compare element by element in order, so the same tokens in a different
            // order are not equal.
            if (this.chain.equals(watchEntry.chain) && this.address.equals(watchEntry.address) && this.tokens.equals(watchEntry.tokens)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Every input here is a field that equals also compares, so equal entries produce equal
        // hashes.
        return this.tokens.hashCode() + CharsetEncoding.mixHash(this.address, this.chain.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WatchEntry(chain=");
        sb.append(this.chain);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", tokens=");
        sb.append(this.tokens);
        sb.append(")");
        return sb.toString();
    }
}
