/*
 * Holds two unrelated helpers: one builds an annotation instance as a dynamic proxy, the other
 * builds a swap-horizontal vector once and caches it in a top-level field.
 */
package app.util

import java.lang.reflect.Method
import java.lang.reflect.Proxy

/** Cached "Filled.SwapHoriz" vector, built on first use by [swapHorizIcon]. */
@JvmField
var swapHorizIconCache: b3.f_2? = null

/**
 * Creates a proxy instance of [annotationClass] backed by [values].
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> createAnnotationInstance(
    annotationClass: Class<T>,
    values: Map<String, Any>,
    methods: List<Method>,
): T {
    // Both lazies hand lk.b_2 work built from values (and, for the second, the class) without
    // computing it now; each computes at most once per proxy.
    val fromValues = lazy(kk.h0_2(values, 6))
    val fromClassAndValues = lazy(a6.a_2(20, annotationClass, values))
    return Proxy.newProxyInstance(
        annotationClass.classLoader,
        arrayOf(annotationClass),
        lk.b_2(annotationClass, values, fromClassAndValues, fromValues, methods),
    ) as T
}

fun swapHorizIcon(): b3.f_2 {
    // The first call builds the vector; later calls return the stored instance without rebuilding
    // it.
    val cached = swapHorizIconCache
    if (cached != null) {
        return cached
    }
    val builder = b3.e_2("Filled.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = v2.o0(v2.s_2.b)
    val path = b3.g_2()
    path.j(6.99f, 11.0f)
    path.h(3.0f, 15.0f)
    path.i(3.99f, 4.0f)
    path.o(-3.0f)
    path.f(14.0f)
    path.o(-2.0f)
    path.f(6.99f)
    path.o(-3.0f)
    path.a()
    path.j(21.0f, 9.0f)
    path.i(-3.99f, -4.0f)
    path.o(3.0f)
    path.f(10.0f)
    path.o(2.0f)
    path.g(7.01f)
    path.o(3.0f)
    path.h(21.0f, 9.0f)
    path.a()
    b3.e_2.a(builder, path.e, fill)
    // Storing before returning is what lets the next call take the early return above.
    return builder.b().also { swapHorizIconCache = it }
}
