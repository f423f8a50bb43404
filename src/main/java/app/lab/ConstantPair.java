/*
 * Two distinct instances of ConstantBase that can be told apart only by identity.
 */
package app.lab;

import app.messaging.util.ConstantBase;

public final class ConstantPair extends ConstantBase {

    public static final ConstantPair first = new ConstantPair();

    public static final ConstantPair second = new ConstantPair();
}
