package com.valtatix.android.internal.common.json_rpc.domain.relay

import wallet.signing.DApp

/** The directory's dApps ([DApp.DAPPS]) under the name the Discover list (ComposeActionLambda kind 6) reads them by. */
internal val DApp.Companion.all: List<DApp> get() = DApp.DAPPS
