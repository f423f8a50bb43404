package navigation

/** The main screen's tabs under the name ActionCoroutine navigates by (`Screen.MESSAGES.route`). */
typealias Screen = app.navigation.MainTab
