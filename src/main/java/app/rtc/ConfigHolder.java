/*
 * Immutable holder exposing one RoomFactoryConfig through a public final field.
 */
package app.rtc;

import room.RoomFactoryConfig;

public final class ConfigHolder {
    public final RoomFactoryConfig config;

    public ConfigHolder(RoomFactoryConfig config) {
        this.config = config;
    }
}
