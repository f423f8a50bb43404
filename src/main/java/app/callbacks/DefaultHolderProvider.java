/*
 * Interface constant that points at the DefaultHolder singleton.
 */
package app.callbacks;

public interface DefaultHolderProvider {

    public static final DefaultHolder defaultInstance = DefaultHolder.INSTANCE;
}
