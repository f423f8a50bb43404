// A log level under the short name PlatformHelpers' logMessage compares against NONE; only the
// levels it names.
package ur

enum class LogLevel {
    DEBUG,
    NONE,
}
