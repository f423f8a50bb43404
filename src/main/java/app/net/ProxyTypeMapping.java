/*
 * Empty abstract class that declares no members and can only be used as a supertype.
 */
package app.net;

public abstract class ProxyTypeMapping {
}
