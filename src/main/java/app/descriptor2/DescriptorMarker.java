/*
 * Empty marker interface that only gives implementers the AccessListItem type.
 */
package app.descriptor2;

public interface DescriptorMarker extends AccessListItem {
}
