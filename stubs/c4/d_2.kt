// Compose text's FontFamily.Resolver under its short name (the text node's font resolver).
@file:Suppress("ClassName")

package c4

typealias d_2 = androidx.compose.ui.text.font.FontFamily.Resolver
