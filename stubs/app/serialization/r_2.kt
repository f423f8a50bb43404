// ML Kit's logging event (not served) under its R8 name: the base of the results the barcode
// reporter logs; nothing is sent.
package app.serialization

open class r_2
