// Stands in for Scarlet's Stream, StreamAdapter and StreamAdapter.Factory (com.tinder.scarlet, not
// served) under their short names, for the relay service's FlowStreamAdapter: i0_2 is a Reactive
// Streams publisher of the socket's messages, read through a channel (what kotlinx-coroutines-
// reactive's openSubscription did before it was hidden), k0_2 turns a stream into what a service
// method returns, j0_2 makes the adapter for a method's return type.
package relay.service

import java.lang.reflect.Type
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

interface i0_2 : Publisher<Any?> {
    /**
     * A channel of this stream's messages, as [T]: it closes when the stream completes or fails,
     * and closing it cancels the subscription.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> openSubscription(): ReceiveChannel<T> {
        val channel = Channel<T>(Channel.UNLIMITED)
        (this as Publisher<T>).subscribe(object : Subscriber<T> {
            override fun onSubscribe(subscription: Subscription) {
                channel.invokeOnClose { subscription.cancel() }
                subscription.request(Long.MAX_VALUE)
            }

            override fun onNext(message: T) {
                channel.trySend(message)
            }

            override fun onError(error: Throwable) {
                channel.close(error)
            }

            override fun onComplete() {
                channel.close()
            }
        })
        return channel
    }
}

interface k0_2<T> {
    fun adapt(stream: i0_2): T
}

interface j0_2 {
    fun create(type: Type): k0_2<*>
}
