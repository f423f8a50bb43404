package app.wallet.ui3

/** The composable singletons DropdownContent reads under this name: its field's label is the screens' network label ([contentLambda], `ContentLambda` 2). */
object DropdownSingletons {
    @JvmStatic
    val label get() = contentLambda
}
