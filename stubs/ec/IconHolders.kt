// ec's names of the app.ui3 icon holders (WalletContentLambda's info cards): the same classes.
@file:Suppress("ClassName")

package ec

typealias pf_2 = app.ui3.pf_2
typealias ag = app.ui3.ag
