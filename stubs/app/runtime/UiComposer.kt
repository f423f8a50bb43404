// Alias of androidx.compose.runtime.Composer under another readable name (build/aliases/
// compose-runtime.txt).
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app.runtime

interface UiComposer : app.callbacks.Composer
