// CameraX's Config.Option (not served): a configuration key, compared by identity.
package app.image;

public final class Option {
    public final String id;

    public Option(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
