/*
 * Marker interface without members; GroupInfo is one implementation.
 */
package app.chat;

public interface GroupItem {}
