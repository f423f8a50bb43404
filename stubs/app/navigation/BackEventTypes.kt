// The predictive back handler's types under the names BackHandlerController (re-homed
// navigation-event handler code, merged by R8 into CryptoDecoderFactory) uses: the back event is the
// merged class's StateEvent (its onEvent parameter, nullable there), the handler's enabled state its
// StateFlag.
package app.navigation

typealias AuthenticateContinuation = state.StateEvent?

typealias ActiveCall = state.StateFlag
