/*
 * Wraps one e0 built for either BMP or PNG and forwards the b, a, c and d calls of o to it;
 * release returns without touching it. The constructor's int picks the variant and is kept in
 * format, but each forwarding method calls decoder the same way in both switch branches.
 */
package image;

import i7.e0;
import i7.o;
import i7.p;
import i7.q_2;
import i7.s_2;

public final class ImageExtractor implements o {
    public final int format;
    public final e0 decoder;

    public ImageExtractor(int i) {
        format = i;
        // 1 selects the image/bmp e0; 0 and every other value, including negatives, select the
        // image/png one.
        switch (i) {
            case 1:
                decoder = new e0("image/bmp", 16973, 2);
                return;
            default:
                decoder = new e0("image/png", 35152, 2);
                return;
        }
    }

    @Override
    public final void b(q_2 extractorOutput) {
        switch (this.format) {
            case 0:
                this.decoder.b(extractorOutput);
                break;
            default:
                this.decoder.b(extractorOutput);
                break;
        }
    }

    private final void flush() {
    }

    private final void reset() {
    }

    @Override
    public final int a(p reader, s_2 position) {
        switch (this.format) {
            case 0:
                return this.decoder.a(reader, position);
            default:
                return this.decoder.a(reader, position);
        }
    }

    @Override
    public final boolean c(p reader) {
        switch (this.format) {
            case 0:
                return this.decoder.c(reader);
            default:
                return this.decoder.c(reader);
        }
    }

    @Override
    public final void d(long j, long j2) {
        switch (this.format) {
            case 0:
                this.decoder.d(j, j2);
                break;
            default:
                this.decoder.d(j, j2);
                break;
        }
    }

    @Override
    public final void release() {
        switch (this.format) {
            case 0:
                return;
            default:
                return;
        }
    }
}
