// app.pin.PinActionTask (index 0, the PIN prompt's confirm: request, context, activity, the PIN,
// the lockout, the message, the repeated and the old PIN) under the name
// app.signing.WalletScreenLambda kind 1 builds it by: build/aliases/app.txt renames this name to it
// (the class file is dropped).
package pin;

public final class PinConfirmAction implements bk.a_2 {
    public PinConfirmAction(app.pin.PinRequest request, android.content.Context context, cc.solulu.wallet.MainActivity activity,
            androidx.compose.runtime.MutableState pinInput, androidx.compose.runtime.MutableState lock,
            androidx.compose.runtime.MutableState message, androidx.compose.runtime.MutableState confirm,
            androidx.compose.runtime.MutableState oldPin) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
