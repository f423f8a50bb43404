/*
 * Immutable singly linked node that pairs a KotlinType with the node after it.
 */
package app.resolve;

import types.substitution.KotlinType;

public final class DescriptorNode {
   public final KotlinType descriptor;
   public final DescriptorNode next;

   public DescriptorNode(KotlinType descriptor, DescriptorNode next) {
      this.descriptor = descriptor;
      this.next = next;
   }
}
