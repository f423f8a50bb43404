/*
 * Starts text input for a node: establishTextInputSession requires the node to be attached and its
 * session local unset, then hands the request to startInputSession, which passes it to the owner's
 * startTextInput.
 */
package app.tasks

import app.callbacks.LocalReader
import app.callbacks.ValueStateFactory
import app.functions.SemanticsCallback
import app.locals.LocalValueMap
import app.modifiers.NodeOwner
import app.nodechain.NodeChainUtils
import app.nodechain.NodeContext
import app.nodes.NodeHolder
import app.requests.RequestCoroutine

object TextInputSessions {

    val sessionLocal = ValueStateFactory(SessionLocalDefault.instance)

    suspend fun establishTextInputSession(
        node: NodeHolder,
        request: RequestCoroutine,
    ): Nothing {
        // An unattached node throws IllegalArgumentException before any owner or layout node is
        // looked up.
        if (!(node as NodeOwner).node.isAttached) {
            throw IllegalArgumentException("establishTextInputSession called from an unattached node")
        }
        val owner = NodeChainUtils.requireOwner(node)

        val localMap = NodeChainUtils.requireLayoutNode(node).localMap as LocalValueMap
        // No value of the expected type can be provided here, so any non-null value fails the cast
        if (LocalReader.read(localMap, sessionLocal) != null) {
            throw ClassCastException()
        }

        // Neither function returns normally, as their Nothing return type shows.
        startInputSession(owner, request)
    }

    suspend fun startInputSession(
        owner: NodeContext,
        session: SemanticsCallback,
    ): Nothing {
        (owner as InputNode).startTextInput(session)
    }
}
