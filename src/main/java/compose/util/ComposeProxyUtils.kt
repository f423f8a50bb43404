package compose.util

import androidx.compose.runtime.Composable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object ComposeProxyUtils {
    /**
     * Runs onBack at once, on every composition that calls this, not only on a back press.
     */
    @JvmStatic
    @Composable
    fun backHandler(onBack: () -> Unit) {
        onBack.invoke()
    }

    // Returns null when no handler is given.
    fun <T> newProxy(interfaceClass: Class<T>, invocationHandler: InvocationHandler?): T? {
        if (invocationHandler == null) {
            return null
        }
        // The proxy is defined in this object's class loader, so interfaceClass must be an
        // interface visible from it.
        return interfaceClass.cast(
            Proxy.newProxyInstance(
                ComposeProxyUtils::class.java.classLoader,
                arrayOf<Class<*>>(interfaceClass),
                invocationHandler
            )
        )
    }
}
