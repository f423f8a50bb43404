/*
 * Supplies objects on demand, choosing by type. Types 0 to 2 build a PendingEvent from the stored
 * class and loader. Any other type builds a RoomCloseTask from the loader and the SourceContext
 * held by a stored ImageReaderWrapper.
 */
package app.media.source;

import app.inject.Provider;
import app.loader.Loader;
import app.media.context.SourceContext;
import app.util2.MultiTypeHolder;

public final class FactoryProvider implements Provider {
    public final int type;
    public final Object target;
    public final Loader loader;

    public FactoryProvider(Object arg, MultiTypeHolder bundle, int n) {
        this.type = n;
        target = arg;
        loader = bundle;
    }

    @Override
    public Object get() {
        switch (type) {
            case 0:
                return PendingEvent.create((Class) target, loader);
            case 1:
                return PendingEvent.create((Class) target, loader);
            case 2:
                return PendingEvent.create((Class) target, loader);
            default: {
                Object f = target;
                // Here target must be an ImageReaderWrapper built with a SourceContext, which is
                // what getMediaSource passes for type 3.
                SourceContext ctx = (SourceContext) ((ImageReaderWrapper) f).lock;
                return new RoomCloseTask(loader, ctx);
            }
        }
    }

}
