// media3's DataSource, its Factory and DefaultDataSource (served) under the re-homed names the app's
// files use: type aliases (DataSourceFactory through app.loader.Loader, its Java name).
package upstream

typealias DataSource = androidx.media3.datasource.DataSource
typealias DataSourceFactory = app.loader.Loader
typealias ContextDataSource = androidx.media3.datasource.DefaultDataSource
