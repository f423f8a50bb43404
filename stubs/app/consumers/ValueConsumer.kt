// Stands in for a consumer (androidx.core's Consumer) under the re-homed name MultiAdapter's data
// observer hands each value to.
package app.consumers

interface ValueConsumer {
    fun accept(value: Any?)
}
