// Stand in for media encoder-selection interfaces under the names HttpTransportBackend implements:
// EncoderScoreProvider (a codec's score, lower preferred) and CodecHook (none of its members is
// called, so it declares none).
package codec

import android.media.MediaCodecInfo

interface EncoderScoreProvider {
    fun score(info: MediaCodecInfo): Int
}

interface CodecHook
