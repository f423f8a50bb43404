/*
 * Error state carrying a message, usable as both ChatStatus and LoadState.
 */
package app.chat

data class Failed(val message: String) : ChatStatus, LoadState
