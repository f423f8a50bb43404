// Alias of androidx.compose.runtime.Composer under the name app/ui's lowered composables give it
// (build/aliases/compose-runtime.txt): the real Composer members, plus app.callbacks.Composer's
// forms (shouldExecute, end, currentCompositionLocalMap, endRestartGroup's RestartScope).
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app.callbacks

interface ComposerImpl : Composer
