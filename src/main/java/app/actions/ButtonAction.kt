package app.actions

/**
 * An R8 lambda group of click actions, selected by [id]. Its one case in the tree is id 4, the
 * onClick of UiContentLambda id 1 (a text button beside id 0's "No screen lock is set on this
 * device" text), which nothing composes. The action captures nothing, and nothing in the tree
 * tells what it did, so it does nothing (see README, "The app's own added classes").
 */
class ButtonAction(private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            // Unknown body: no caller shows what this click did.
            else -> Unit
        }
    }
}
