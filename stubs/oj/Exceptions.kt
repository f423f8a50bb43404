// Stand-ins for the null-value exception that Moshi adapters throw, under the short names the
// Kotlin files use: aliases of java.lang.NullPointerException.
package oj

typealias g_2 = NullPointerException
typealias AttachmentInfo = NullPointerException
