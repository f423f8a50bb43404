// CameraX's MutableOptionsBundle (not served): options in insertion order, each with its priority.
package app.image;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class OptionsFactory implements MutableConfig {
    private final Map<Option, Object[]> entries = new LinkedHashMap<>();

    public static OptionsFactory create() {
        return new OptionsFactory();
    }

    public static OptionsFactory from(ReadableConfig config) {
        OptionsFactory copy = new OptionsFactory();
        for (Option option : config.listOptions()) {
            copy.insertOption(option, config.getPriority(option), config.retrieveOption(option));
        }
        return copy;
    }

    @Override
    public void insertOption(Option option, int priority, Object value) {
        // Replaces any earlier entry whatever its priority, unlike CameraX's bundle, which keeps a
        // value per priority and resolves conflicts.
        entries.put(option, new Object[] {priority, value});
    }

    @Override
    public Object removeOption(Option option) {
        entry(option);
        return entries.remove(option)[1];
    }

    @Override
    public Set<Option> listOptions() {
        return new LinkedHashSet<>(entries.keySet());
    }

    @Override
    public Object retrieveOption(Option option) {
        return entry(option)[1];
    }

    @Override
    public int getPriority(Option option) {
        return (Integer) entry(option)[0];
    }

    private Object[] entry(Option option) {
        Object[] entry = entries.get(option);
        if (entry == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return entry;
    }
}
