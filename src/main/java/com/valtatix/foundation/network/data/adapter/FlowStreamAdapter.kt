/*
 * Adapts a stream to a cold Flow: each collection opens a new subscription and re-emits every
 * received element until the channel closes. consumeEach cancels the subscription when collection
 * ends or fails. The nested factory serves only Flow types.
 */
package com.valtatix.foundation.network.data.adapter

import app.ui3.e2_2

import java.lang.reflect.Type

import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.reactive.openSubscription

import relay.service.i0_2
import relay.service.j0_2
import relay.service.k0_2

internal class FlowStreamAdapter<T : Any> : k0_2<Flow<T>> {
    override fun adapt(stream: i0_2): Flow<T> = flow {
        val channel = stream.openSubscription<T>()
        channel.consumeEach { message -> emit(message) }
    }

    internal class Factory : j0_2 {

        @Suppress("UNCHECKED_CAST")
        override fun create(type: Type): k0_2<*> {
            // Any type that e2_2.b does not resolve to Flow throws an IllegalArgumentException
            // with no message.
            if (e2_2.b(type) != Flow::class.java) throw IllegalArgumentException()
            return FlowStreamAdapter<Any>() as k0_2<*>
        }
    }
}
