// Stands in for media3-transformer's DefaultEncoderFactory and DefaultEncoderFactory.Builder, which R8
// merged into one class under this name: made from a context it is the builder (X the requested
// video encoder settings), made from that builder it is the factory, the served
// DefaultEncoderFactory built with those settings (Transformer.Builder's l takes it).
package q8;

import android.content.Context;

import androidx.media3.transformer.DefaultEncoderFactory;
import androidx.media3.transformer.VideoEncoderSettings;

public final class v_2 {
    public y1_2 X;
    public final DefaultEncoderFactory factory;
    private final Context context;

    public v_2(Context context) {
        this.context = context;
        factory = null;
    }

    public v_2(v_2 builder) {
        context = builder.context;
        DefaultEncoderFactory.Builder served = new DefaultEncoderFactory.Builder(context);
        if (builder.X != null) {
            // the alias is the served class at run time
            served.setRequestedVideoEncoderSettings((VideoEncoderSettings) (Object) builder.X);
        }
        factory = served.build();
    }
}
