// androidx core's SupportMenuItem under the re-homed name CryptoDecoderFactory checks for (alias).
package menu

typealias ItemWrapper = androidx.core.internal.view.SupportMenuItem
