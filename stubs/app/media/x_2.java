// Alias of app.media.CryptoDecoderFactory (build/aliases/app.txt), the R8-merged base class whose
// `state` and `helper` a navigation-event back handler's enabled update sets (e and s, as
// BackHandlerController.updateEnabled does): SessionStorageAction kind 1 sets them on
// app.backhandler.g_2. This declaration never runs.
package app.media;

public abstract class x_2 extends CryptoDecoderFactory {
    /** state: the handler's enabled flag (state.StateFlag) */
    public Object e;
    /** helper: the handler's readiness (status.Status) */
    public Object s;

    protected x_2(common.StatusSource source) {
        super(source);
    }
}
