// Stand-in for the wallet-connection SDK's session proposal use case (not served): the bodies of its no-op default
// callbacks ({}), which R8 left as static methods here and DefaultProvider (a zero-argument lambda
// group) calls, id 13. Each does nothing and answers Unit.
package com.valtatix.sign.engine.use_case.requests;

public class OnSessionProposalUseCase {
    public static Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
