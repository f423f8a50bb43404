// The value of a compose State (app.callbacks.d3_2) as this package's lowered files read it.
package app.nav.lifecycle

internal inline fun app.callbacks.d3_2<*>.getValue(): Any? = value
