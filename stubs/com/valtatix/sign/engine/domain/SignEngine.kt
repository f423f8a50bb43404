// Stands in for the sign SDK's engine (com.valtatix, not served here; the engine is not built in this
// app): the handlers R8 lifted out of it, as SignEngineFailureHandler calls them: handleTopic (a
// topic subscribed), handleError, handleFailure and handleThrowable (a step's failure, which the SDK
// logs or emits on the engine's event flow). With no engine there is nothing to tell: each does
// nothing.
package com.valtatix.sign.engine.domain

import com.valtatix.foundation.common.model.Topic

class SignEngine {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun handleTopic(engine: SignEngine, topic: Topic): Any = Unit

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun handleError(engine: SignEngine, error: Throwable): Any = Unit

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun handleFailure(engine: SignEngine, error: Throwable): Any = Unit

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun handleThrowable(engine: SignEngine, error: Throwable): Any = Unit
    }
}
