// Stand-ins for androidx.core's package-private WindowInsetsControllerCompat.Impl26 (below API 30),
// Impl30 (30 to 34) and Impl35 (35 and up) under the names ToggleAction's status-bar toggle builds
// them by, with the window and its keyboard controller: each builds the library's own impl (through
// androidx.core.view.InsetsControllerCalls, in the library's package) and hands the calls on to it.
package insets

import android.view.Window
import androidx.core.view.InsetsControllerCalls
import viewsupport.ViewHandle
import windowing.InsetsControllerBase

class InsetsControllerApi(window: Window, keyboard: ViewHandle) :
    InsetsControllerBase(InsetsControllerCalls.impl26(window, keyboard.controller))

class InsetsControllerApi30(window: Window, keyboard: ViewHandle) :
    InsetsControllerBase(InsetsControllerCalls.impl30(window, keyboard.controller))

class InsetsControllerApi35(window: Window, keyboard: ViewHandle) :
    InsetsControllerBase(InsetsControllerCalls.impl35(window, keyboard.controller))
