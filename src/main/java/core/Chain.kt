package core

/** The wallet's chains under the name the dApp browser uses. */
typealias Chain = app.chat.Chain

/** The diagnostics log the dApp browser writes its requests and answers to. */
internal typealias WebSessionLog = app.chat.CallDiagLog
