// CameraX's Futures.transform step under the R8 name relay.ActionLambda kind 7 builds it by
// (function, kind 15; the same name as the ProtoWriter alias u_2): the function applied to the
// source future's value (l0.h_2.f).
package app.media2

@Suppress("UNCHECKED_CAST")
fun u_2(function: Any?, @Suppress("UNUSED_PARAMETER") kind: Int): (Any?) -> Any? = { value -> (function as (Any?) -> Any?)(value) }
