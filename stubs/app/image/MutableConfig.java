// CameraX's MutableConfig (not served): a config that options can be inserted into and removed from.
package app.image;

public interface MutableConfig extends ReadableConfig {
    void insertOption(Option option, int priority, Object value);

    /** Throws IllegalArgumentException when the option is absent. */
    Object removeOption(Option option);

    /** A copy of config (CameraX's OptionsBundle.from). */
    static MutableConfig from(ReadableConfig config) {
        return OptionsFactory.from(config);
    }
}
