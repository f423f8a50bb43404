// CameraX's Config (not served): options with a value and a priority each.
package app.image;

import java.util.Set;

public interface ReadableConfig {
    Set<Option> listOptions();

    /** Throws IllegalArgumentException when the option is absent. */
    Object retrieveOption(Option option);

    int getPriority(Option option);
}
