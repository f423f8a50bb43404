// app.ui2.ThemeColors (the app's colours: the badge's fromKey/contentColorFor) under the package
// BadgeComponents names it from.
package app.ui5

typealias ThemeColors = app.ui2.ThemeColors
