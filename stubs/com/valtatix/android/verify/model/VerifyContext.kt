// Stands in for the wallet-connection SDK's verify context (com.valtatix, not served here): the
// attestation result the verify use case hands its callbacks (app.signing.CallbackDispatcher
// kinds 12 to 17 pass it on as it is).
package com.valtatix.android.verify.model

class VerifyContext
