// CoordinatorLayout.LayoutParams (served) under the re-homed name the app's files use: a type alias.
package coordinator

typealias BehaviorParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
