// Another name of androidx.navigation's NavHostController, as WalletContentLambda names it.
package app.navstack

typealias NavController = androidx.navigation.NavHostController
