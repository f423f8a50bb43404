// Stand-in for an R8 flow-collector group under the name StoreTask imports, as far as it is built:
// kind 5, foundation's stylus handwriting trigger collector (each trigger starts stylus handwriting
// on the input method manager it was given). Kind 7 (StoreTask's interaction collector) is not
// built: nothing shows its body.
package app.voice

import kotlinx.coroutines.flow.FlowCollector

class BridgeCollector(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            5 -> s1.InputCalls.startStylusHandwriting(target)
            else -> throw UnsupportedOperationException("BridgeCollector kind $kind")
        }
    }
}
