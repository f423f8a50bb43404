// Stands in for the wallet-connection SDK's stored pairing (com.valtatix, not served): the pairing
// PairingEngineCallback (kind 2) and UseCaseTask (kind 2) hand on. No member is read.
package com.valtatix.android.internal.common.model

class Pairing
