/*
 * Value pairing a record count with a byte total, equal only when both match and hashed over both.
 */
package app.lab;

public final class Usage {

    public final int records;

    public final long bytes;

    public Usage(int records, long bytes) {
        this.records = records;
        this.bytes = bytes;
    }

    /** The record count and byte total under the names the cache eviction reads. */
    public final int getFileCount() {
        return this.records;
    }

    public final long getTotalBytes() {
        return this.bytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Usage)) {
            return false;
        }
        Usage other = (Usage) obj;
        if (this.records != other.records) {
            return false;
        }
        return this.bytes == other.bytes;
    }

    public final int hashCode() {
        // Example: 3 records and 1024 bytes hash to 3 * 31 + 1024 = 1117.
        int result = Integer.hashCode(this.records) * 31;
        return Long.hashCode(this.bytes) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Usage(records=");
        sb.append(this.records);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(')');
        return sb.toString();
    }
}
