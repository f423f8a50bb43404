/*
 * Builds a dynamic proxy that implements RelayService. create validates the interface, fills
 * ClientOptions from the dependency holder and runs configuration into a ServiceDeclaration. It
 * then turns each non-platform method into a handler from the factory its annotation selects. The
 * handlers and the base chain are combined into the chain given to ProxyInvocationHandler. The
 * socket listener is subscribed to the lifecycle before the proxy is returned.
 */
package relay.service

import annotations.RequestMethodAnnotation
import annotations.StreamMethodAnnotation
import cache.ValueCache
import client.ClientOptions
import com.valtatix.foundation.network.data.service.RelayService
import config.ConfigBuilder
import app.delegate.DelegateWrapper
import execution.ProxyHandlerChain
import factory.MethodHandlerFactory
import holder.MultiTypeHolder
import app.call.DependencyHolder
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import metadata.ServiceDeclaration
import metadata.ServiceMetadataBuilder
import platform.PlatformInfo
import registration.ServiceRegistry
import service.ServiceHolder
import socket.SocketListener

internal class ServiceProxyBuilder(
    val runtimePlatform: PlatformInfo,
    private val components: MultiTypeHolder,
) {

    fun create(): RelayService {
        require(RelayService::class.java.isInterface) { "Service declarations must be interfaces." }
        require(RelayService::class.java.interfaces.isEmpty()) { "Service interfaces must not extend other interfaces." }
        // components.primary must be a DependencyHolder and components.secondary a
        // ServiceRegistry; otherwise these casts throw ClassCastException.
        val dependencies = components.primary as DependencyHolder

        val clientOptions = ClientOptions(0).apply {
            lifecycle = dependencies.lifecycleState
            webSocketFactory = dependencies.webSocketFactory
            backoffStrategy = dependencies.backoffStrategy
            scheduler = dependencies.scheduler
            // The listener is built from these same options while they are still being filled in.
            socketListener = SocketListener(this)
            valueCache = ValueCache()
        }
        val metadataBuilder = ServiceMetadataBuilder()
        ConfigBuilder(clientOptions, 6).invoke(metadataBuilder)
        // requireNotNull throws IllegalArgumentException if configuration set no initial value;
        // definitions and listeners are copied, so later builder changes do not reach the
        // declaration.
        val declaration = ServiceDeclaration(
            requireNotNull(metadataBuilder.initial),
            metadataBuilder.definitions.toMap(),
            metadataBuilder.listeners.toList(),
        )
        // Assigned before ProxyHandlerChain receives clientOptions on the next line.
        clientOptions.serviceHolder = ServiceHolder(declaration)
        val chain = ProxyHandlerChain(clientOptions, 4)

        val registry = components.secondary as ServiceRegistry
        // declaredMethods excludes inherited methods, and methods the platform claims as its own
        // get no handler.
        val methods = RelayService::class.java.declaredMethods
            .filterNot(registry.platform::isPlatformMethod)
        val handlers = methods.map { method ->
            registry.createProxyHandler(chain, method)
        }
        // methods and handlers are in the same order, so zip pairs each method with its own
        // handler.
        val handler = DelegateWrapper(methods.zip(handlers).toMap(), 14)

        val finalChain = ProxyHandlerChain(chain, handler)
        chain.clientOptions.run {
            lifecycle.subscribe(socketListener)
        }
        return Proxy.newProxyInstance(
            RelayService::class.java.classLoader,
            arrayOf(RelayService::class.java),
            ProxyInvocationHandler(this, finalChain),
        ).run(RelayService::class.java::cast)
    }

    /**
     * Exactly one annotation must be a RequestMethodAnnotation or a StreamMethodAnnotation; having
     * none, or both, throws IllegalArgumentException naming the method.
     */
    private fun ServiceRegistry.createProxyHandler(chain: ProxyHandlerChain, method: Method) =
        method.annotations.mapNotNull<Annotation, MethodHandlerFactory> { annotation ->
            when (annotation) {
                is RequestMethodAnnotation -> requestHandlerFactory
                is StreamMethodAnnotation -> streamHandlerFactory
                else -> null
            }
        }.let { factories ->
            require(factories.size == 1) { "A method must have one and only one service method annotation: $method" }
            factories.first().createHandler(chain, method)
        }
}
