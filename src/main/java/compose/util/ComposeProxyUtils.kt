package compose.util

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object ComposeProxyUtils {
    /**
     * Runs onBack on a back press while this is composed.
     */
    @JvmStatic
    @Composable
    fun backHandler(onBack: () -> Unit) {
        BackHandler(onBack = onBack)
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
