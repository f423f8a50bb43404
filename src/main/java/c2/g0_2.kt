package c2

/**
 * The app's own no-argument lambda under its R8 group name in Compose runtime's package: kind 16
 * is the group creation member picker's action slot (PairingScreenLambda kind 3), which does
 * nothing, as the two mappers beside it (ValueMapper kinds 4 and 5) return Unit.
 */
@Suppress("ClassName")
class g0_2(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
