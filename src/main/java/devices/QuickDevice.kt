package devices

/** A device offered in a quick pick list (DispatchingLambda kind 18 draws one row of it): its name and address. */
data class QuickDevice(val name: String, val address: String)
