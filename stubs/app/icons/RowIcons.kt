// Stand-ins for material-icons getters under the names the group info's transfer-ownership row reads
// (R8-merged icon caches): the end chevron and the row's mark (SwapHoriz), handing on to the
// library's own vectors.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.ui.graphics.vector.ImageVector

val ChevronIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight

val TransferOwnershipIcon: ImageVector get() = Icons.Filled.SwapHoriz
