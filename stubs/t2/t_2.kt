// A Compose focus class (androidx.compose.ui.focus) under its R8 name, as t1.p kind 1 runs it: N0 is
// the member its lambda calls; which one no caller shows, so it is only the shape.
@file:Suppress("ClassName")

package t2

interface t_2 {
    fun N0()
}
