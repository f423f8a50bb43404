package app.messaging.util;

/** The base of shared constant instances ({@code app.lab.ConstantPair}); they call no member of it. */
public abstract class ConstantBase {
}
