package app.fragment

import app.wrapper.Fragment

/**
 * Runtime exception that keeps a reference to the [fragment] it was raised for.
 */
class InvalidFragmentException(@JvmField val fragment: Fragment, message: String?) : RuntimeException(message)
