/*
 * Turns a menu click into a call of the stored one-argument callback, with a value chosen by
 * index. Indices 0 to 3 pass the AccessListItem entries VOICE_CHAT, RED_PACKET, PHOTOS and FILES;
 * index 4 or any other value passes an empty string.
 */
package app.wallet.ui2;

import app.callbacks.NoArgCallback;
import app.callbacks.OneArgCallback;
import app.core.UnitValue;

public final class MenuActionInvoker implements NoArgCallback {
    /**
     * Fixed at construction, so one instance always sends the same value, and each invoke returns
     * UnitValue.INSTANCE.
     */
    public final int index;
    public final OneArgCallback callback;

    public MenuActionInvoker(int i, OneArgCallback callback) {
        this.index = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.callback.invoke(AccessListItem.VOICE_CHAT);
                break;
            case 1:
                this.callback.invoke(AccessListItem.RED_PACKET);
                break;
            case 2:
                this.callback.invoke(AccessListItem.PHOTOS);
                break;
            case 3:
                this.callback.invoke(AccessListItem.FILES);
                break;
            case 4:
                this.callback.invoke("");
                break;
            default:
                this.callback.invoke("");
                break;
        }
        return UnitValue.INSTANCE;
    }
}
