package pin

/** The PIN prompt a PIN screen shows (its [app.pin.PinRequest.mode] picks the title), as DispatchingLambda kind 14 reads it. */
typealias PinScreenState = app.pin.PinRequest
