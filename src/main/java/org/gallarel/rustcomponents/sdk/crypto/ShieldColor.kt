package org.gallarel.rustcomponents.sdk.crypto

/**
 * The colour of a decrypted event's shield.
 */
enum class ShieldColor {
    RED,
    GREY,
    NONE;

    companion object
}
