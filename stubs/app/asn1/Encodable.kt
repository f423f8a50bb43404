// Stands in for an ASN.1 encodable value under the re-homed name MultiAdapter (kind 3, an
// ASN1EncodableVector's Vector) adds: a marker type, as the callers use no member of it.
package app.asn1

interface Encodable
