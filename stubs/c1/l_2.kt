// Stands in for androidx.compose.animation.AnimatedContentScope under its short name (the scope
// navigation-compose's NavHost content runs in, `app/nav/lifecycle/GroupItemsContent` case 0).
package c1

typealias l_2 = androidx.compose.animation.AnimatedContentScope
