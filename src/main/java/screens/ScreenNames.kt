package screens

// The app's own classes under the names app.signing.WalletComposables2 builds them by.

/** Kind 9's back button (the top bar's navigation icon): app.signing.ButtonContent's back arrow. */
typealias IconContent = app.signing.ButtonContent

/** Kind 9's title, the page title a state holds: app.wallet.ui2.GroupCreationContent 21. */
typealias TitleContent = app.wallet.ui2.GroupCreationContent

/** Kind 9's load progress (0 to 1 from the state's percent): app.wallet.ui2.ResetStateAction4 19. */
typealias ProgressValues = app.wallet.ui2.ResetStateAction4

/** Kind 7's dismiss (the dialog's state cleared): app.wallet.ui2.ResetStateAction4 10. */
typealias StateActions = app.wallet.ui2.ResetStateAction4
