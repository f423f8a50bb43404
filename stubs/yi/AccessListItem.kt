// A one-argument function (R8's merged Function/identity interface) under the short name
// PlatformHelpers (kind 1, "IdentityFunction") implements.
package yi

interface AccessListItem {
    fun apply(value: Any?): Any?
}
