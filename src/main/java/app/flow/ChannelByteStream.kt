/*
 * Exposes a channel to BaseRenderer as a flow built once with receiveAsFlow, so each element
 * reaches only one collector.
 */
package app.flow

import ci.a_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

import app.render.BaseRenderer

class ChannelByteStream(info: a_2, channel: Channel<Any>) : BaseRenderer(channel) {
    @JvmField
    val flow: Flow<Any> = channel.receiveAsFlow()

    override fun getFlow(): Flow<Any> = flow
}
