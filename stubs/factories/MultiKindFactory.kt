// media3's data source factories (served) under the re-homed R8-merged name the app's files use:
// each kind makes an HTTP data source (DefaultHttpDataSource).
package factories

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource

class MultiKindFactory(@JvmField val kind: Int) : DataSource.Factory {
    override fun createDataSource(): DataSource = DefaultHttpDataSource.Factory().createDataSource()
}
