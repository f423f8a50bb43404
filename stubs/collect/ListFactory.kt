// Guava's ImmutableList (served) under the re-homed names CaptureSessionTask builds its list by.
package collect

import com.google.common.collect.ImmutableList

typealias ReadOnlyList<E> = ImmutableList<E>

object ListFactory {
    @JvmStatic
    fun <E : Any> builder(): ImmutableList.Builder<E> = ImmutableList.builder()
}
