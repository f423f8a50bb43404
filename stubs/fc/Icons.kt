// Stand-ins for material-icons getters and icon caches that R8 merged into fc under short names.
// Getters hand on to the library's own vector (the icon is read off its call site's label: b0_2
// scan to connect, d0_2 refresh, l_2 pause, w_2 play, x5_2 share, i0_2 the voice note's mic,
// q_2 (fc/q_2.java) delete contact, h6_2 the info card, j_2 the zero-tolerance terms item). The caches (a) hold
// the vector that their call site builds once (the getter was inlined there).
@file:Suppress("ClassName")

package fc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PersonRemove
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector
import b3.f_2

private fun vector(icon: ImageVector): f_2 = icon as Any as f_2

object b0_2 { @JvmStatic fun a(): f_2 = vector(Icons.Filled.QrCodeScanner) }
object d0_2 { @JvmStatic fun a(): f_2 = vector(Icons.Filled.Refresh) }
object l_2 { @JvmStatic fun c(): f_2 = vector(Icons.Filled.Pause) }
object w_2 { @JvmStatic fun b(): f_2 = vector(Icons.Filled.PlayArrow) }
object x5_2 { @JvmStatic fun c(): f_2 = vector(Icons.Filled.Share) }
object i0_2 { @JvmStatic fun b(): f_2 = vector(Icons.Filled.Mic) }
object h6_2 { @JvmStatic fun b(): ImageVector = Icons.Filled.Info }
object j_2 { @JvmStatic fun a(): f_2 = vector(Icons.Filled.Warning) }

object e0 { @JvmField var a: f_2? = null }
object a0_2 { @JvmField var a: f_2? = null }
object h_2 { @JvmField var a: f_2? = null }
object i_2 { @JvmField var a: f_2? = null }
object m_2 { @JvmField var a: f_2? = null }
object f6_2 { @JvmField var a: f_2? = null }
object g6_2 { @JvmField var a: f_2? = null }
