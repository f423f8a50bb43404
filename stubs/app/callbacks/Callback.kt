// A no-argument callback under the name BoundTask kind 4 casts to: kotlin's Function0.
package app.callbacks

typealias Callback = () -> Unit
