/*
 * A callback contract for stream events: binding a header, adding a trailer and removing a chunk,
 * each with an encryption type, plus setup and registering a named two-argument function.
 */
package app.flow;

import functions.Function2;
import signal.EncryptionType;
import signal.StreamChunk;
import signal.StreamHeader;
import signal.StreamTrailer;

public interface EventSink {
    void add(StreamTrailer streamTrailer, EncryptionType encryptionType);

    void bind(StreamHeader streamHeader, String str, EncryptionType encryptionType);

    void onInit();

    void register(String str, Function2 function2);

    void remove(StreamChunk streamChunk, EncryptionType encryptionType);
}
