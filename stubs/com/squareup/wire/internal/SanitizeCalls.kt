// Wire's Internal sanitize (com.squareup.wire.internal) in the form the Tron messages call it, as an
// extension on the string: hands on to Wire's own sanitize(String).
@file:JvmName("SanitizeCalls")

package com.squareup.wire.internal

fun String.sanitize(): String = sanitize(this)
