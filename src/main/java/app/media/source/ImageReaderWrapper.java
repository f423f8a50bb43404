/*
 * Serves three unrelated roles, fixed by which constructor made the instance, and its fields hold
 * different types in each role. Built from an image reader proxy, it forwards reader calls under
 * one lock, counts images handed out, and closes the reader when released and idle. Built empty or
 * from a SessionConfig, it collects capture entries, options, listeners and a string-keyed config,
 * which buildConfig turns into a SessionConfig. Built from a SourceContext, it lazily creates,
 * configures and caches one media source factory per content type. Each method casts fields to one
 * role's types, so it only works on an instance of that role.
 */
package app.media.source;

import android.util.ArrayMap;
import android.view.Surface;

import app.image.CallbackHolder;
import app.image.CaptureListener;
import app.image.ImageAvailableListener;
import app.image.ImageReaderProxy;
import app.image.MutableConfig;
import app.image.Option;
import app.image.OptionMap;
import app.image.OptionsFactory;
import app.image.ReadOnlyConfig;
import app.image.ReadableConfig;
import app.image.SessionConfig;
import app.image.proxy.Closeable2;
import app.image.proxy.ImageListener;
import app.image.proxy.ImageProxy;
import app.image.proxy.ImageReference;
import app.inject.Provider;
import app.media.context.SourceContext;
import app.util2.MultiTypeHolder;
import media.playback.metrics.ListenerAdapter;
import media.subtitle.SubtitleSupport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ImageReaderWrapper implements ImageReaderProxy {
    /**
     * Lock object in the reader role, capture set in the builder role, and SourceContext in the
     * factory role.
     */
    public final Object lock;
    /**
     * Wrapped reader, options store, or map of providers by content type, depending on role.
     */
    public Object delegate;
    /**
     * Count of images handed out in the reader role; elsewhere the open count, which is -1 by
     * default in the builder role and 3 in the factory role.
     */
    public int state;
    /**
     * Reader surface, listener list, or cache of built factories by content type, depending on
     * role.
     */
    public final Object resource;
    /**
     * Released flag in the reader role; it is also copied into the built SessionConfig and passed
     * to setEnabled on each new factory.
     */
    public boolean flag;
    public Object config;
    /**
     * Close listener set on every acquired image in the reader role; subtitle support in the
     * factory role.
     */
    public Object callback;

    public ImageReaderWrapper(ImageReaderProxy imageReaderProxy) {
        this.lock = new Object();
        this.state = 0;
        this.flag = false;
        this.callback = new ImageListener(this, 1);
        this.delegate = imageReaderProxy;
        // The reader's surface is captured once here, so close releases this surface rather than
        // one fetched later.
        this.resource = imageReaderProxy.getSurface();
    }

    public void addAllListeners(Collection extra) {
        Iterator it = extra.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            CaptureListener listener = (CaptureListener) item;
            addListener(listener);
        }
    }

    public void addListener(CaptureListener newCameraCaptureCallback) {
        ArrayList arrayList = (ArrayList) this.resource;
        // Duplicates are ignored, so listeners keep the order of their first insertion.
        if (arrayList.contains(newCameraCaptureCallback)) {
            return;
        }
        arrayList.add(newCameraCaptureCallback);
    }

    public void copyOptions(ReadableConfig readableConfig) {
        Iterator it = ((Set) readableConfig.listOptions()).iterator();
        while (it.hasNext()) {
            Object item = it.next();
            Option option = (Option) item;
            MutableConfig mutableConfig = (OptionsFactory) this.delegate;
            // Removing first, and ignoring the absent case, lets the incoming value and priority
            // replace any existing entry for the option.
            try {
                mutableConfig.removeOption(option);
            } catch (IllegalArgumentException e) {
                // option was not set yet
            }
            Object value = readableConfig.retrieveOption(option);
            int priority = readableConfig.getPriority(option);
            ((OptionsFactory) this.delegate).insertOption(option, priority, value);
        }
    }

    @Override
    public void close() {
        synchronized (this.lock) {
            Surface surface = (Surface) this.resource;
            if (surface != null) {
                surface.release();
            }
            ((ImageReaderProxy) this.delegate).close();
        }
    }

    public SessionConfig buildConfig() {
        Object defaults = SessionConfig.DEFAULT;
        HashSet hashSet = (HashSet) this.lock;
        // Capture entries and listeners are copied into new lists, and config entries into a new
        // map, so the built config shares none of these collections with the builder.
        ArrayList arrayList = new ArrayList(hashSet);
        OptionsFactory opts = (OptionsFactory) this.delegate;
        MutableConfig from = MutableConfig.from(opts);
        int state = this.state;
        ArrayList arrayList2 = (ArrayList) this.resource;
        ArrayList list = new ArrayList(arrayList2);
        boolean flag = this.flag;
        OptionMap readOnly = (ReadOnlyConfig) this.config;
        OptionMap fromOptionPriority = OptionMap.EMPTY;
        ArrayMap values = new ArrayMap();
        Iterator it = ((Set) readOnly.values.keySet()).iterator();
        while (it.hasNext()) {
            Object item = it.next();
            String key = (String) item;
            Object option = readOnly.values.get(key);
            values.put(key, option);
        }
        OptionMap map = new OptionMap(values);
        CallbackHolder callbackHolder = (CallbackHolder) this.callback;
        return new SessionConfig(arrayList, from, state, list, flag, map, callbackHolder);
    }

    /**
     * Returns the cached factory for a content type. On a miss it creates one from that type's
     * provider, applies subtitle support, the enabled flag and the open count, then caches and
     * returns it. Content types 0 to 4 are accepted; any other throws IllegalArgumentException.
     */
    public MediaSourceFactory getMediaSource(int contentType) {
        try {
            HashMap cache = (HashMap) this.resource;
            MediaSourceFactory msf = (MediaSourceFactory) cache.get(contentType);
            if (msf != null) {
                return msf;
            }
            HashMap subFactoryProviders = (HashMap) this.delegate;
            Provider provider = (Provider) subFactoryProviders.get(contentType);
            // Providers are built on first need and stored by content type.
            if (provider == null) {
                MultiTypeHolder bundle = (MultiTypeHolder) this.config;
                // Factories of the optional modules are looked up by class name
                if (contentType == 0) {
                    // A missing class makes Class.forName throw, and the catch below rethrows it
                    // unwrapped.
                    Class factoryClass = Class.forName("androidx.media3.exoplayer.dash.DashMediaSource$Factory")
                            .asSubclass(MediaSourceFactory.class);
                    provider = new FactoryProvider(factoryClass, bundle, 0);
                } else if (contentType == 1) {
                    Class factoryClass = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory")
                            .asSubclass(MediaSourceFactory.class);
                    provider = new FactoryProvider(factoryClass, bundle, 1);
                } else if (contentType == 2) {
                    Class factoryClass = Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource$Factory")
                            .asSubclass(MediaSourceFactory.class);
                    provider = new FactoryProvider(factoryClass, bundle, 2);
                } else if (contentType == 3) {
                    Class factoryClass = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory")
                            .asSubclass(MediaSourceFactory.class);
                    // Content type 3 uses a reflective no-argument constructor instead of a
                    // FactoryProvider.
                    provider = new ObjectProvider(factoryClass, 0);
                } else if (contentType == 4) {
                    // Content type 4 hands over this instance, whose lock field is read as the
                    // SourceContext.
                    provider = new FactoryProvider(this, bundle, 3);
                } else {
                    throw new IllegalArgumentException("Unrecognized contentType: " + contentType);
                }
                subFactoryProviders.put(contentType, provider);
            }
            MediaSourceFactory factory = (MediaSourceFactory) provider.get();
            factory.setSubtitleSupport((SubtitleSupport) this.callback);
            factory.setEnabled(this.flag);
            factory.setOpenCount(this.state);
            // The factory is cached after configuration, so it keeps the settings present when it
            // was created.
            cache.put(contentType, factory);
            return factory;
        } catch (Throwable th) {
            // Checked exceptions such as ClassNotFoundException leave this method as they are, not
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    public void releaseWhenIdle() {
        synchronized (this.lock) {
            // Marks release and stops new image callbacks before deciding whether to close.
            this.flag = true;
            ((ImageReaderProxy) this.delegate).clearImageListener();
            // Closes now only when the image count is zero; otherwise this call leaves the reader
            // open.
            if (this.state == 0) {
                close();
            }
        }
    }

    @Override
    public int getHeight() {
        synchronized (this.lock) {
            return ((ImageReaderProxy) this.delegate).getHeight();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (this.lock) {
            return ((ImageReaderProxy) this.delegate).getSurface();
        }
    }

    @Override
    public int getWidth() {
        synchronized (this.lock) {
            return ((ImageReaderProxy) this.delegate).getWidth();
        }
    }

    @Override
    public void setImageListener(ImageAvailableListener imageAvailableListener, Executor executor) {
        synchronized (this.lock) {
            ((ImageReaderProxy) this.delegate).setImageListener(new ListenerAdapter(11, this, imageAvailableListener), executor);
        }
    }

    @Override
    public ImageReference acquireLatestImage() {
        synchronized (this.lock) {
            ImageReaderProxy iface = (ImageReaderProxy) this.delegate;
            ImageReference ref = iface.acquireLatestImage();
            ImageProxy imageProxy;
            // Only non-null images are counted and wrapped, and each wrapper reports its close to
            // the shared callback.
            if (ref != null) {
                this.state++;
                imageProxy = new Closeable2(ref);
                imageProxy.setOnCloseListener((ImageListener) this.callback);
            } else {
                imageProxy = null;
            }
            return imageProxy;
        }
    }

    @Override
    public int getMaxImages() {
        synchronized (this.lock) {
            ImageReaderProxy iface = (ImageReaderProxy) this.delegate;
            return iface.getMaxImages();
        }
    }

    @Override
    public void clearImageListener() {
        synchronized (this.lock) {
            ImageReaderProxy iface = (ImageReaderProxy) this.delegate;
            iface.clearImageListener();
        }
    }

    @Override
    public int getImageFormat() {
        synchronized (this.lock) {
            ImageReaderProxy iface = (ImageReaderProxy) this.delegate;
            return iface.getImageFormat();
        }
    }

    @Override
    public ImageReference acquireNextImage() {
        synchronized (this.lock) {
            ImageReaderProxy iface = (ImageReaderProxy) this.delegate;
            ImageReference ref = iface.acquireNextImage();
            ImageProxy imageProxy;
            // Same counting and wrapping as acquireLatestImage.
            if (ref != null) {
                this.state++;
                imageProxy = new Closeable2(ref);
                imageProxy.setOnCloseListener((ImageListener) this.callback);
            } else {
                imageProxy = null;
            }
            return imageProxy;
        }
    }

    /**
     * Builder role with no entries and an open count of -1.
     */
    public ImageReaderWrapper() {
        this.lock = new HashSet();
        this.delegate = OptionsFactory.create();
        this.state = -1;
        this.resource = new ArrayList();
        this.flag = false;
        this.config = ReadOnlyConfig.create();
    }

    /**
     * Builder role seeded from an existing SessionConfig; its config entries are copied into a new
     * ReadOnlyConfig.
     */
    public ImageReaderWrapper(SessionConfig sessionConfig) {
        this.lock = new HashSet();
        this.delegate = OptionsFactory.create();
        this.state = -1;
        this.resource = new ArrayList();
        this.flag = false;
        this.config = ReadOnlyConfig.create();
        ((Set) this.lock).addAll(sessionConfig.captureSet);
        this.delegate = OptionsFactory.from(sessionConfig.options);
        this.state = sessionConfig.openCount;
        ((ArrayList) this.resource).addAll(sessionConfig.cache);
        this.flag = sessionConfig.released;
        OptionMap sessionOptions = sessionConfig.config;
        Set options = (Set) sessionOptions.values.keySet();
        ArrayMap arrayMap = new ArrayMap();
        Iterator it = options.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            String key = (String) item;
            Object option = sessionOptions.values.get(key);
            arrayMap.put(key, option);
        }
        this.config = new ReadOnlyConfig(arrayMap);
    }

    /**
     * Factory role: the true flag and open count 3 are applied to each factory built.
     */
    public ImageReaderWrapper(SourceContext base, SubtitleSupport subtitleSupport) {
        this.lock = base;
        this.callback = subtitleSupport;
        this.delegate = new HashMap();
        this.resource = new HashMap();
        this.flag = true;
        this.state = 3;
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
