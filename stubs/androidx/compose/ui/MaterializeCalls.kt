// Composer.materialize as lowered Kotlin files call it, under its JVM name materializeModifier
// (which Kotlin doesn't see), handing on to the library's own.
@file:JvmName("MaterializeCalls")

package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)
