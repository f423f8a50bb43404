/*
 * Declaration whose type is exposed as a call listener through its single accessor.
 */
package app.descriptor2;

public interface Declaration {
   CallListener getType();
}
