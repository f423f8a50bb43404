// Alias of media3's androidx.media3.common.util.Util (build/aliases/media3.txt): normalize(code) is
// toUpperInvariant, the country code in upper case as the bandwidth meter keys it. Never runs.
package app.util;

public final class CountryCodes {
    public static String normalize(String code) {
        return null;
    }
}
