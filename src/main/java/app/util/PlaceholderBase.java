/*
 * Empty abstract class that declares no members and serves only as a supertype.
 */
package app.util;

public abstract class PlaceholderBase {
}
