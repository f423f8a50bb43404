// Stand-in for the public-key info of an ASN.1 library, under the name app.call.KeyMaterial uses
// (no served library has it under this name). KeyMaterial only holds one; no member is called.
package keyinfo

class PublicKeyInfo
