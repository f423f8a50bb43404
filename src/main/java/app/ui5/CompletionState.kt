package app.ui5

/**
 * A state OnErrorCallback asks whether it has completed.
 */
interface CompletionState {
    fun isCompleted(): Boolean
}
