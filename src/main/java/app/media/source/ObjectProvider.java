/*
 * Returns an object chosen by type. Type 0 creates a new media source factory on each call from
 * the stored class's public no-argument constructor. Other types return the stored object cast to
 * Session, CameraCapture, MediaSourceFactory or Renderer.
 */
package app.media.source;

import app.camera.CameraCapture;
import app.inject.Provider;
import app.media.render.Renderer;
import app.media.session.Session;

import java.lang.reflect.Constructor;

public final class ObjectProvider implements Provider {
    public final int type;
    public final Object target;

    public ObjectProvider(Object arg, int n) {
        this.type = n;
        this.target = arg;
    }

    @Override
    public Object get() {
        MediaSourceFactory msf;
        switch (type) {
            case 0:
                Class cls = (Class) this.target;
                try {
                    Constructor ctor = cls.getConstructor();
                    Object newInstance = ctor.newInstance();
                    msf = (MediaSourceFactory) newInstance;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return msf;
            case 1:
                return (Session) this.target;
            case 2:
                return (CameraCapture) this.target;
            case 3:
                msf = (MediaSourceFactory) this.target;
                return msf;
            default:
                return (Renderer) this.target;
        }
    }

}
