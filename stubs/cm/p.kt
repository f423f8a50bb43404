// An R8 function class under its short name, as its callers use it: a zero-argument function
// (t1.p kind 10 invokes it and answers true; ComposeCallbackLambda kind 18 hands it on).
package cm

typealias p = () -> Any?
