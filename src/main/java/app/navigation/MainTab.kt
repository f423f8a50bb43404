package app.navigation

/** The main screen's bottom tabs, in bar order; [route] is the tab's destination. */
enum class MainTab(val route: String) {
    ASSETS("assets"),
    DISCOVER("discover"),
    MESSAGES("messages"),
    SETTINGS("settings"),
}
