// The one step of the wallet-connection SDK's callback bodies that R8 lifted out (com.valtatix, not
// served; the stand-ins' error and result callbacks): hands a value to the caller's callback and
// answers Unit, as those bodies return.
package com.valtatix.android

internal fun handOn(callback: (Any?) -> Any?, value: Any?): Any {
    callback(value)
    return Unit
}
