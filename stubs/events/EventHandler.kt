// A function to an Outcome under the name HttpTransportBackend implements (apply).
package events

import outcomes.Outcome

interface EventHandler {
    fun apply(value: Any?): Outcome
}
