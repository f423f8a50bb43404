// androidx.core's Insets under the name HttpTransportBackend's insets listener uses (alias).
package geometry

typealias EdgeInsets = androidx.core.graphics.Insets
