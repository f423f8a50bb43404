// Stands in for the sign SDK's session-authenticate request use case (com.valtatix, not served here;
// the engine is not built in this app): the class SessionRequestInvoker (kind 0) names. Its callback
// is in OnSessionAuthenticateUseCase$invoke$2 beside this file.
package com.valtatix.sign.engine.use_case.requests

class OnSessionAuthenticateUseCase
