/*
 * Pairs an OlmMachine with a credential string as two read-only properties.
 */
package app.lab

import org.gallarel.rustcomponents.sdk.crypto.OlmMachine

internal class CryptoCredentials(val olmMachine: OlmMachine, val credential: String)
