// Stand-ins for the sign SDK's response use cases (com.valtatix, not served here; the engine is not
// built in this app): the classes ProposalResponseHandler and SessionResponseErrorHandler name. Their
// callbacks are in the OnSession*ResponseUseCase$invoke$2 files beside this one.
package com.valtatix.sign.engine.use_case.responses

class OnSessionProposalResponseUseCase

class OnSessionAuthenticateResponseUseCase

class OnSessionSettleResponseUseCase
