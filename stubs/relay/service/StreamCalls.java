// kotlinx-coroutines-reactive's openSubscription, which the relay service's FlowStreamAdapter
// calls on a Scarlet stream (relay.service.i0_2, build/aliases/scarlet.txt): Kotlin code can no
// longer call it (hidden), so its call comes here and hands on to the same channel
// (ChannelKt.toChannel, requesting one message at a time).
package relay.service;

import com.tinder.scarlet.Stream;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.reactive.ChannelKt;

public final class StreamCalls {
    private StreamCalls() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ReceiveChannel<T> openSubscription(Stream<?> stream) {
        return (ReceiveChannel<T>) ChannelKt.toChannel(stream, 1);
    }
}
