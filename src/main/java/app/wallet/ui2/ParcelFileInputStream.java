/*
 * Reads from a FileDescriptor like any FileInputStream while holding a ParcelFileDescriptor, so
 * closing the stream also closes that descriptor.
 */
package app.wallet.ui2;

import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public final class ParcelFileInputStream extends FileInputStream {
    public final ParcelFileDescriptor descriptor;

    public ParcelFileInputStream(ParcelFileDescriptor descriptor, FileDescriptor fileDescriptor) {
        super(fileDescriptor);
        this.descriptor = descriptor;
    }

    @Override
    public void close() throws IOException {
        // The stream is closed first; if super.close throws, descriptor.close is not reached.
        super.close();
        descriptor.close();
    }
}
