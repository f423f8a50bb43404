/*
 * Empty abstract class with no members, so it serves only as a supertype.
 */
package app.dispatch;

public abstract class DispatchTables {
}
