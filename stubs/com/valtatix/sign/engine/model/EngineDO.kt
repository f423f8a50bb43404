// Stands in for the wallet-connection SDK's sign-engine models (com.valtatix, not served here):
// the session namespace and the proposal responses ApproveSessionUseCaseInterface names, and a
// session request DelayedSessionTask hands on. No member is read.
package com.valtatix.sign.engine.model

object EngineDO {
    object Namespace {
        class Session
    }

    class ProposalRequestsResponses

    class Request
}
