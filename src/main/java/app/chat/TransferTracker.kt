package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Counts the sends on chains whose history is not read back at once (all but EVM): bumped per send. */
object TransferTracker {
    @JvmField
    val refreshCount: MutableState<Int> = mutableStateOf(0)
}
