// datatransport's CctTransportBackend.HttpResponse (an R8 name in this package): the status code,
// the redirect location and the next-request delay. Written here: the served HttpResponse and its
// constructor are package-private.
@file:Suppress("ClassName")

package com.google.crypto.tink.shaded.protobuf

import java.net.URL

class d_2(@JvmField val code: Int, @JvmField val redirectUrl: URL?, @JvmField val nextRequestMillis: Long)
