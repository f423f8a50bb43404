/*
 * Empty marker interface that only adds the AccessListItem type, shaped like DescriptorMarker.
 */
package app.descriptor2;

public interface MarkerDescriptor extends AccessListItem {
}
