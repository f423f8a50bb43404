// CameraX (not served; a camera is a device): future callbacks (an R8 group by kind) under their R8 name: kind 9 releases a
// surface and its texture once the surface is done with; a failure there is not expected.
package y6;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class k_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public k_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void onSuccess(Object value) {
        if (kind == 9) {
            ((Surface) first).release();
            ((SurfaceTexture) second).release();
        }
    }

    public void onFailure(Throwable failure) {
        throw new IllegalStateException("Future should never fail.", failure);
    }
}
