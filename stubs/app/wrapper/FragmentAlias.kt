// androidx.fragment's Fragment under the name app/fragment/InvalidFragmentException.kt imports.
package app.wrapper

typealias Fragment = androidx.fragment.app.Fragment
