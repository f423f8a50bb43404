// Stands in for the wallet-connection SDK's stored session proposal (com.valtatix, not served): the
// proposal the rejection's callbacks (ApproveRejectCallback, UseCaseContinuation kind 5) hand on. No
// member is read.
package com.valtatix.sign.common.model.vo.proposal

class ProposalVO
