// A consumer of values (androidx.core's Consumer) under the name HttpTransportBackend implements.
package consumers

interface ValueConsumer {
    fun accept(value: Any?)
}
