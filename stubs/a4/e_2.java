// Alias of media3-transformer's TransformationRequest.Builder (build/aliases/media3.txt) under its
// R8 name: writes of b (the output height) and c (the HDR mode) go to its setters through
// androidx.media3.transformer.TransformationCalls, y sets the video MIME type, a() builds the request.
package a4;

import app.codec2.OutputRequest;

public final class e_2 {
    public int b;
    public int c;

    public e_2(OutputRequest request) {
    }

    public e_2 y(String mimeType) {
        return this;
    }

    public OutputRequest a() {
        return null;
    }
}
