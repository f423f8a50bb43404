// Stand-in for the Compose runtime's stack-trace frame under its short name, as
// `app.ui.DispatchAction` kind 2 builds and reads it (`a` the group offset); nothing in the app
// builds that kind, so it never holds a runtime value.
package n2

class a_2(@JvmField val sourceInfo: Any?, @JvmField val a: Int?)
