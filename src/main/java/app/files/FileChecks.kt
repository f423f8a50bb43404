package app.files

import java.io.File

/** File checks of the cache eviction (`app.ui.DispatchAction` kind 5). */
object FileChecks {
    /** Whether [file] is still on disk after its deletion was asked for. */
    @JvmStatic
    fun isStillPresent(file: File): Boolean = file.exists()
}
