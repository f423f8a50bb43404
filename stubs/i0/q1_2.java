// CameraX (not served; a camera is a device): SessionConfig under its R8 name: the surfaces of a capture session, its request
// template and error listener.
package i0;

import java.util.List;

public final class q1_2 {
    public final List<Object> surfaces;
    public final int templateType;
    public final Object errorListener;

    public q1_2(List<Object> surfaces, int templateType, Object errorListener) {
        this.surfaces = surfaces;
        this.templateType = templateType;
        this.errorListener = errorListener;
    }
}
