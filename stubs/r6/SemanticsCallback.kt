// media3's Format under the short name PlatformHelpers' subtitle parser factory takes.
package r6

typealias SemanticsCallback = androidx.media3.common.Format
