/*
 * Exposes boolean modifier queries for a function, and redeclares isSuspend, which is also
 * inherited from a supertype.
 */
package app.descriptor2;

import callables.ActionHolder;

public interface FunctionFlags extends ParsedTransaction, ActionHolder {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
