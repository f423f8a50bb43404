/*
 * Stores the value it receives in result, sets the top bit of index and re-enters
 * BiometricLockHelper.restoreWalletData with itself as the final argument.
 */
package app.wallet.ui2;

public final class WalletDataContinuation extends uj.c_2 {
    public c2.i1_2 stateA;
    public c2.i1_2 stateB;
    public Object result;
    public int index;

    public WalletDataContinuation(sj.d_2 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object value) {
        result = value;
        // index 0 becomes -2147483648; a second OR leaves it unchanged.
        index |= Integer.MIN_VALUE;
        return BiometricLockHelper.restoreWalletData(null, null, null, this);
    }
}
