package app.chat

/**
 * Prints under the label Display rather than the class name DisplayInfo.
 */
data class DisplayInfo(val name: String, val trusted: Boolean) {
    /** The name as the blocklist row reads it. */
    val title: String get() = name

    /** The name as the restore warning (app.callbacks.ComposeContentLambda kind 11) reads it. */
    val label: String get() = name

    override fun toString(): String = "Display(name=$name, trusted=$trusted)"
}

/** The name ChatStore.kt reads this result under. */
typealias ResolvedName = DisplayInfo
