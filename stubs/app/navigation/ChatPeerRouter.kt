// The navigation library's NavController under the re-homed name ActionDispatcher (kind 27) navigates
// with (type alias).
package app.navigation

typealias ChatPeerRouter = androidx.navigation.NavController
