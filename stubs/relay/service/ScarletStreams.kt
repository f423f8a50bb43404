// Aliases (build/aliases/scarlet.txt) of Scarlet's Stream, StreamAdapter and StreamAdapter.Factory
// (com.tinder.scarlet:scarlet-core) under their short names, for the relay service's
// FlowStreamAdapter: i0_2 is a stream (a Reactive Streams publisher) of the socket's messages,
// read through a channel (relay.service.StreamCalls.openSubscription), k0_2 turns a stream into
// what a service method returns, j0_2 makes the adapter for a method's return type.
package relay.service

import java.lang.reflect.Type
import kotlinx.coroutines.channels.ReceiveChannel
import org.reactivestreams.Publisher

interface i0_2 : Publisher<Any?> {
    /**
     * A channel of this stream's messages, as [T]: it closes when the stream completes or fails,
     * and closing it cancels the subscription.
     */
    fun <T> openSubscription(): ReceiveChannel<T>
}

interface k0_2<T> {
    fun adapt(stream: i0_2): T
}

interface j0_2 {
    fun create(type: Type): k0_2<*>
}
