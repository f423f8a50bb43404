// A media3 player setting under the re-homed name the app's files use; only passed along.
package codec

open class CodecSettings
