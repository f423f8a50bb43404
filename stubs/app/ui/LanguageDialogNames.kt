// The language dialog's composable lambdas under the names app/ui/WalletComposables.kt builds them
// by, each another name of the first-commit class that is that R8 lambda group (build/aliases/
// app.txt renames them in the bytecode; these declarations never run): DismissLambda is
// ComposeScreen (kind 0 the dialog's close button, kind 1 the dialog's restart), LanguageDialogTitle
// ComposeContent (kind 0 the "language" title), RowRestartLambda NamedComposable (kind 0 a
// language row's restart).
package app.ui

class DismissLambda(changed: Int, kind: Int, onDismiss: () -> Unit) : Function2<Any?, Any?, Any?> {
    constructor(kind: Int, onDismiss: () -> Unit) : this(0, kind, onDismiss)

    override fun invoke(composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException()
}

class LanguageDialogTitle(kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException()
}

class RowRestartLambda(label: String, selected: Boolean, onClick: () -> Unit, changed: Int, kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException()
}
