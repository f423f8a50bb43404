/*
 * Holds one shared DefaultInstance, created when the class is initialized.
 */
package crypto.defaults;

import instances.DefaultInstance;

public abstract class Defaults {

	public static final DefaultInstance DEFAULT_INSTANCE = new DefaultInstance();

}
