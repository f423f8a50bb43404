package app.chat

/** An asset's balance under the name the balance and token loads give it. */
typealias TokenDetails = AssetBalance

/** The JSON reads under the name the token price lookup uses. */
typealias JsonHttp = JsonRpc

/** The call diagnostics log under the name the telecom registration uses. */
internal typealias DebugLog = CallDiagLog
