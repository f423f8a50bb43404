/*
 * Immutable pair of a retry attempt count and a next-attempt value, equal only when both match.
 */
package app.lab;

public final class KeyRetry {

    public final int attempts;

    public final long nextAttempt;

    public KeyRetry(int attempts, long nextAttempt) {
        this.attempts = attempts;
        this.nextAttempt = nextAttempt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyRetry)) {
            return false;
        }
        KeyRetry other = (KeyRetry) obj;
        if (this.attempts != other.attempts) {
            return false;
        }
        return this.nextAttempt == other.nextAttempt;
    }

    public final int hashCode() {
        // Example: attempts 2 with nextAttempt 5 hashes to 2 * 31 + 5 = 67.
        int result = Integer.hashCode(this.attempts) * 31;
        return Long.hashCode(this.nextAttempt) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KeyRetry(attempts=");
        sb.append(this.attempts);
        sb.append(", nextAttempt=");
        sb.append(this.nextAttempt);
        sb.append(')');
        return sb.toString();
    }
}
