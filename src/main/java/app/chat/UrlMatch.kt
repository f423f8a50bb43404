/*
 * Records a found URL with its start and end positions.
 */
package app.chat

class UrlMatch(val url: String, val start: Int, val end: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlMatch) return false
        // Equality compares all three fields, as hashCode does, so equal matches collapse to one
        // in sets.
        return start == other.start && end == other.end && url == other.url
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = result * 31 + end.hashCode()
        return result * 31 + url.hashCode()
    }

    override fun toString(): String = "Found(start=$start, end=$end, url=$url)"
}
