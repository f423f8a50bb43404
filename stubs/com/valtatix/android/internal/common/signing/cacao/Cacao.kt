// Stands in for the wallet-connection SDK's Cacao (a signed auth message; com.valtatix, not served
// here), as ApproveSessionAuthenticateUseCaseInterface names it in its list parameter. No member is read.
package com.valtatix.android.internal.common.signing.cacao

class Cacao
