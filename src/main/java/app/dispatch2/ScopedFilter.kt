/*
 * Plugs one of three searches into a node-by-node walk: enterNode checks each node as it is
 * entered, leaveNode as it is left, and result reports the outcome. Mode 0 looks up each class's
 * signature for the member name in ref and records the JDK member status it matches; mode 1 sets a
 * flag once the predicate in ref accepts a node; mode 2 keeps the first callable the predicate
 * accepts. In each mode enterNode returns true only while nothing has been found, and result reads
 * the holder in state, which the caller supplies.
 */
package app.dispatch2

import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import graph.NodeHandler
import java.io.Serializable
import kotlin.jvm.internal.Ref
import util.Signatures

class ScopedFilter : NodeHandler {
    val mode: Int
    val ref: Any?
    val state: Serializable

    constructor(ref: Any?, state: Serializable, mode: Int) : super() {
        this.mode = mode
        this.ref = ref
        this.state = state
    }

    /**
     * Mode 2 form: the arguments are stored crosswise, the holder in state and the predicate in
     * ref, which is how the mode-2 branches cast them.
     */
    constructor(ref: Ref.ObjectRef<Any?>, state: (CallableDescriptor) -> Boolean) : super() {
        this.mode = 2
        this.state = ref
        this.ref = state
    }

    override fun leaveNode(node: Any?) {
        when (mode) {
            2 -> {
                val current = node as CallableDescriptor
                val found = state as Ref.ObjectRef<Any?>
                val predicate = ref as (CallableDescriptor) -> Boolean
                // Only the first accepted callable is kept; a node is tested when it is left, not
                // when it is entered.
                if (found.element == null) if (predicate.invoke(current)) found.element = current
            }
        }
    }

    override fun enterNode(node: Any?): Boolean {
        when (mode) {
            0 -> {
                val javaClassDescriptor = node as ClassDescriptor
                val status = state as Ref.ObjectRef<Any?>
                val signature = Signatures.memberSignature(
                    javaClassDescriptor,
                    ref as String
                )
                // The sets are tried in the order hidden, visible, dropped, so a signature found
                // in several takes the first; with no match the holder is left as it was, not
                // cleared.
                when (signature) {
                    in JdkMemberSignatures.hidden -> JdkMemberStatus.HIDDEN
                    in JdkMemberSignatures.visible -> JdkMemberStatus.VISIBLE
                    in JdkMemberSignatures.dropped -> JdkMemberStatus.DROP
                    else -> null
                }?.let { status.element = it }
                return status.element == null
            }

            1 -> {
                val seen = state as BooleanArray
                val predicate = ref as (Any?) -> Boolean
                // Once set, the flag stays true, so enterNode returns false for this and every
                // later node.
                if (predicate.invoke(node)) seen[0] = true
                return !seen[0]
            }

            else -> {
                node as CallableDescriptor
                return ((state as Ref.ObjectRef<Any?>).element == null)
            }
        }
    }

    override fun result(): Any? {
        when (mode) {
            // Mode 0 reports NOT_CONSIDERED when no signature matched.
            0 -> return ((state as Ref.ObjectRef<Any?>).element as JdkMemberStatus?) ?: JdkMemberStatus.NOT_CONSIDERED
            1 -> return (state as BooleanArray)[0]
            else -> return (state as Ref.ObjectRef<Any?>).element as CallableDescriptor?
        }
    }
}
