package com.valtatix.foundation.util.jwt

import com.squareup.moshi.Moshi
import okio.ByteString.Companion.encodeUtf8

/** A JWT part as JwtHeader.encoded holds it: the header's JSON, base64url without padding. */
fun encodeJSON(jwtHeader: JwtHeader): String =
    JwtHeaderJsonAdapter(Moshi.Builder().build()).toJson(jwtHeader).encodeUtf8().base64Url().trimEnd('=')
