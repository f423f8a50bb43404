// CameraX (not served; a camera is a device): ImmediateSurface under its R8 name, a deferrable surface over a surface at hand.
package g0;

import android.view.Surface;

public class j1_2 extends i0.l0_2 {
    public final Surface surface;

    public j1_2(Surface surface) {
        this.surface = surface;
    }
}
