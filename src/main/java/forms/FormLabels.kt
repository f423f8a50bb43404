package forms

/** The form buttons' labels (app.signing.WalletComposables2 kinds 14 and 15) under the name it imports: screens.ScreenLabels. */
typealias FormLabels = screens.ScreenLabels
