package exceptions

/** A `when` over the type model met a case it does not handle. */
class UnexpectedCaseException(@JvmField val flag: Boolean) : RuntimeException("Unexpected case in the type model")
