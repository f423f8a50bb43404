// Stands in for CameraX's use case configs (re-homed, not served): the option bundles the builders
// fill, the configs built from a copy of them, and the stream spec and surface edge a stream
// sharing node is attached with.
package app.camera.impl

class ConfigBundle {
    @JvmField val values = LinkedHashMap<String, Any?>()

    fun insert(option: String, value: Any?) {
        values[option] = value
    }

    companion object {
        @JvmStatic
        fun copyOf(bundle: ConfigBundle) = ConfigBundle().also { it.values.putAll(bundle.values) }
    }
}

class PreviewConfig(@JvmField val options: ConfigBundle)

class AnalysisConfig(@JvmField val options: ConfigBundle) {
    companion object {
        /** The backpressure strategy (0: keep only the latest frame). */
        const val MODE_OPTION = "camerax.core.imageAnalysis.backpressureStrategy"
    }
}

object OutputConfigs {
    /** ImageOutputConfig.validateConfig: a target aspect ratio and resolution are not both set. */
    @JvmStatic
    fun validate(config: Any) {
        val options = when (config) {
            is PreviewConfig -> config.options
            is AnalysisConfig -> config.options
            else -> return
        }
        check(!(options.values.containsKey("camerax.core.imageOutput.targetAspectRatio") &&
            options.values.containsKey("camerax.core.imageOutput.targetResolution"))) {
            "Cannot use both setTargetResolution and setTargetAspectRatio on the same config."
        }
    }
}

open class StreamSettings
