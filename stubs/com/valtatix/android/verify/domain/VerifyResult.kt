// Stands in for the wallet-connection SDK's verify result (com.valtatix, not served here): what the
// verify server answers for an attestation, as ResolveAttestationIdResultHandler hands it to the
// resolution's callbacks. No member is read.
package com.valtatix.android.verify.domain

class VerifyResult
