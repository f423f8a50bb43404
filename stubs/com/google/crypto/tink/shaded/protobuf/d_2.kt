// Stands in for datatransport's CctTransportBackend.HttpResponse (an R8 name in this package): the
// status code, the redirect location and the next-request delay.
@file:Suppress("ClassName")

package com.google.crypto.tink.shaded.protobuf

import java.net.URL

class d_2(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
