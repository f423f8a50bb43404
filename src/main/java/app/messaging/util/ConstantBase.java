package app.messaging.util;

/** The room avatar edit ({@link app.lab.LabAvatar}) under the name {@code app.lab.ConstantPair}'s two instances extend. */
public abstract class ConstantBase extends app.lab.LabAvatar {
}
