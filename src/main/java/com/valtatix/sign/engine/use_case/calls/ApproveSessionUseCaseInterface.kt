package com.valtatix.sign.engine.use_case.calls

import com.valtatix.sign.engine.model.EngineDO

internal interface ApproveSessionUseCaseInterface {
    /**
     * Only topic and namespaces are required. The default onError is a no-op, so failures pass
     * silently.
     */
    suspend fun approve(
        topic: String,
        namespaces: Map<String, EngineDO.Namespace.Session>,
        sessionProperties: Map<String, String>? = null,
        scopedProperties: Map<String, String>? = null,
        responses: EngineDO.ProposalRequestsResponses? = null,
        onSuccess: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
    )

    companion object {
        /** The body of the default onSuccess ({}), as R8 lifted it out (DefaultProvider id 12). */
        @JvmStatic
        fun o(): Any = Unit

        /** The body of the default onError ({}), as R8 lifted it out (SignFunctionDispatcher kind 4). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun defaultOnError(error: Throwable): Any = Unit
    }
}
