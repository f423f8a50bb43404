/*
 * Singleton rejector: reject throws the result of s0_2.f on the rejector argument and never reads
 * the object argument.
 */
package app.util;

import binding.BindingRejector;
import com.google.crypto.tink.shaded.protobuf.s0_2;

public final class ThrowingBindingChainB implements BindingRejector {
   public static final ThrowingBindingChainB INSTANCE;

   @Override
   public final void reject(Object rejector, Object object) {
      throw s0_2.f(rejector);
   }

   static {
      ThrowingBindingChainB instance = new ThrowingBindingChainB();
      INSTANCE = instance;
      // On class load, s0_2.q gets three nested AuthOutcome levels over
      // AuthenticateContinuation(1), tagged 2 and 3.
      s0_2.q(s0_2.k(AuthOutcome.class, s0_2.e(s0_2.k(AuthOutcome.class, s0_2.e(s0_2.k(AuthOutcome.class, new AuthenticateContinuation(1)), 2)), 3)));
   }
}
