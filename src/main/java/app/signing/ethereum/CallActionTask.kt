package app.signing.ethereum

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The transaction mode of a SigningInput. Legacy (0) is the default and is left off the wire.
 */
enum class CallActionTask(override val value: Int) : WireEnum {
    Legacy(0);

    companion object {
        @JvmField
        val ADAPTER: EnumAdapter<CallActionTask> = object : EnumAdapter<CallActionTask>(CallActionTask::class, Syntax.PROTO_3, Legacy) {
            override fun fromValue(value: Int): CallActionTask? = CallActionTask.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): CallActionTask? = entries.firstOrNull { it.value == value }
    }
}
