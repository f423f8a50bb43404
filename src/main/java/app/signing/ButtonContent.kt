package app.signing

/**
 * Renders label as plain text. Both kind branches draw the same text, so kind does not change the
 * output.
 */
class ButtonContent(
    val label: String,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as c2.r_2
                val changed = changedArg as Int
                // Mask 17 is 16|1; only a masked value of 16 makes this test false.
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    y1.t6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }

            else -> {
                val composer = composerArg as c2.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    y1.t6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }
}
