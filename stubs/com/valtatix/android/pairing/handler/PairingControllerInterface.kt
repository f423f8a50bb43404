// Stand-in for the wallet-connection SDK's pairing controller (not served): only the type the
// pairing module's definition captures (DispatchingLambda kind 5); nothing implements it here.
package com.valtatix.android.pairing.handler

interface PairingControllerInterface
