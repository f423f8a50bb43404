// media3's DataSource, its Factory and DefaultDataSource (served) under the re-homed names the app's
// files use: type aliases.
package upstream

typealias DataSource = androidx.media3.datasource.DataSource
typealias DataSourceFactory = androidx.media3.datasource.DataSource.Factory
typealias ContextDataSource = androidx.media3.datasource.DefaultDataSource
