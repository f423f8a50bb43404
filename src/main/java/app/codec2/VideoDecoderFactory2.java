/*
 * Forwards both calls to one shared FormatProvider: a passes the count straight through, and b
 * wraps the provider's result for the config JSON in a new CallState.
 */
package app.codec2;

public final class VideoDecoderFactory2 implements p8.h_2 {

    public final FormatProvider formatProvider = new FormatProvider();

    @Override
    public final pd.j1_2 a(int maxDecodingSurfaceCount) {
        return formatProvider.a(maxDecodingSurfaceCount);
    }

    @Override
    public final p8.i_2 b(String configJson) throws p8.j_2 {
        return new CallState(formatProvider.b(configJson));
    }
}
