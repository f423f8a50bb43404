/*
 * Suspend contract for approving a session authenticate request by id with Cacao items, reporting
 * through onSuccess or onError.
 */
package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.internal.common.signing.cacao.Cacao

internal interface ApproveSessionAuthenticateUseCaseInterface {
    suspend fun approveSessionAuthenticate(
        id: Long,
        cacaos: List<Cacao>,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )
}
