package app.chat

/**
 * The chat home's login state as `ContactSearchScreen` branches on it: [Loading] while no login
 * holds (its lock screen: unlock, open, retry), [Empty], [Failed] (its message) and [Loaded].
 */
sealed interface LoadState

/** No chat login holds yet: the home shows its lock screen. */
data object Loading : LoadState

/** Logged in with nothing to list. */
data object Empty : LoadState

/** Logged in: the home shows its tabs, search and lists. */
data object Loaded : LoadState
