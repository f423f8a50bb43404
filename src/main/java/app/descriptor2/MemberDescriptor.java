/*
 * Describes a member through its name, signature, original object, overridden members and modifier
 * flags, and gives it an equality test through isEqualTo alongside a redeclared hashCode.
 */
package app.descriptor2;

import java.util.Collection;

public interface MemberDescriptor extends DescriptorBase, AccessListItem, FfiConverterHelper {
   /**
    * Raw Collection, so callers must cast the elements themselves.
    */
   Collection overriddenMembers();

   boolean isActual();

   boolean isExpect();

   @Override
   int hashCode();

   String getSignature();

   boolean isAbstract();

   String getName();

   Object getOriginal();

   boolean isFinalMember();

   boolean isEqualTo(Object value);
}
