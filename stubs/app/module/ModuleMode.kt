// ML Kit's module check (not served) under the re-homed name the app's files use: no bundled
// (thick) model here.
package app.module

object ModuleMode {
    @JvmStatic fun isThick(): Boolean = false
}
