/*
 * Groups three values in final fields that only the constructor sets: a target type marker, a
 * handle-registries context and a continuation-holder value.
 */
package app.dispatch;

import markers.TypeMarker;

import symbols.ContinuationHolder;

import registries.HandleRegistries;

public final class ResolutionResult {
   public final TypeMarker target;
   public final HandleRegistries context;
   public final ContinuationHolder value;

   public ResolutionResult(TypeMarker target, HandleRegistries context, ContinuationHolder value) {
      this.target = target;
      this.context = context;
      this.value = value;
   }
}
