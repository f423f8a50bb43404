// Stands in for media3-transformer's TransformationRequest.Builder (not served) under its R8 name:
// b the output height, c the HDR mode, y sets the video MIME type, a() builds the request.
package a4;

import app.codec2.OutputRequest;

public final class e_2 {
    public int b;
    public int c;
    public String videoMimeType;

    public e_2(OutputRequest request) {
        this.b = request.outputHeight;
        this.c = request.fallbackLevel;
        this.videoMimeType = request.videoMimeType;
    }

    public e_2 y(String mimeType) {
        this.videoMimeType = mimeType;
        return this;
    }

    public OutputRequest a() {
        return new OutputRequest(videoMimeType, c, b);
    }
}
