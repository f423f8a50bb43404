// A library interface under a re-homed name (the tables name no library for it) that
// app.index.LinkedIndexNavigator implements: stepping through a chain of indexes, -1 past its ends.
package outcome

interface AuthOutcome {
    fun next(index: Int): Int

    fun nextChecked(index: Int): Int

    fun prev(index: Int): Int

    fun prevChecked(index: Int): Int
}
