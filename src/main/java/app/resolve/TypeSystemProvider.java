/*
 * Declares the queries that a type-system backend answers about classes, declarations, types and
 * projections. These cover modifier flags, supertypes and subclasses, annotations, type arguments,
 * bounds and companion objects. Most methods return a flag, a count or a related type for their
 * argument. Four return nothing instead: clearCache, registerClass, markAsResolved and addMember.
 * Their effect can only be a change of state in the provider. Index parameters pick one entry,
 * such as a type argument or a projection, out of the item passed in.
 */
package app.resolve;

import types.substitution.ErrorCallback;
import types.substitution.Message;
import types.substitution.PacketsAvailableTask;
import types.substitution.PersonalSignState;
import types.substitution.SimpleType;
import types.substitution.TypeProjection;
import types.substitution.TypeRef;

import markers.AuthOutcome;
import markers.ClassifierRef;
import markers.DeclarationMarker;
import markers.TypeMarker;
import markers.VisibilityMarker;

import aliases.TypeAliasRef;

import symbols.ContinuationHolder;

import java.util.ArrayList;
import java.util.Collection;

public interface TypeSystemProvider {
   TypeRef getAnnotationsOf(ErrorCallback callback);

   /**
    * Raw Collection, so the element type is not checked at compile time and callers must cast.
    */
   Collection getSupertypes(AuthOutcome outcome);

   boolean isInlineClass(DeclarationMarker declaration);

   boolean isSealed(AuthOutcome outcome);

   TypeProjection getTypeAliasExpansion(TypeAliasRef alias);

   SimpleType getClassType(ClassifierRef classifier);

   boolean isValueParameter(DeclarationMarker declaration);

   boolean isFinalFlag(DeclarationMarker declaration);

   boolean isLocal(TypeMarker type);

   ListElementConverter getPrimaryConstructorOf(ClassifierRef classifier);

   boolean isNullable(SimpleType type);

   /**
    * Builds one SimpleType from a raw ArrayList, so the element types are not checked by the
    * compiler.
    */
   SimpleType createIntersection(ArrayList types);

   TypeRef getAnnotationsFor(ErrorCallback callback);

   /**
    * Same outcome argument as getSupertypes, plus a boolean that changes which members come back.
    */
   TypeRef getMembers(AuthOutcome outcome, boolean flag);

   boolean isCompanion(AuthOutcome outcome);

   ErrorCallback getDeclaringPackage(TypeMarker type);

   int getArity(ClassifierRef classifier);

   boolean isInnerClass(AuthOutcome outcome);

   TypeRef getExpandedType(TypeMarker type);

   boolean isSuspendType(DeclarationMarker declaration);

   /**
    * The index selects which argument of the given type to return.
    */
   TypeProjection getTypeArgument(TypeMarker type, int index);

   boolean isEnum(AuthOutcome outcome);

   boolean isAnnotation(DeclarationMarker declaration);

   SimpleType getTypeOf(TypeMarker type);

   VisibilityMarker getVisibility(AuthOutcome outcome);

   /**
    * Turns a visibility into an int; getProjection takes the same visibility together with an
    * index.
    */
   int getVariance(VisibilityMarker visibility);

   TypeRef getType(TypeMarker type);

   TypeRef getSubclasses(AuthOutcome outcome);

   PersonalSignState getTypeSubstitution(TypeMarker type);

   int getFlags(DeclarationMarker declaration);

   boolean isPrimitive(TypeMarker type);

   int getParameterCount(ContinuationHolder holder);

   void clearCache(AuthOutcome outcome);

   TypeRef getReturnType(TypeMarker type);

   Message getContainer(AuthOutcome outcome);

   /**
    * The index selects one argument of the declaration, as getTypeArgument does for a type.
    */
   ContinuationHolder getArgument(DeclarationMarker declaration, int index);

   TypeMarker getOuterClass(TypeMarker type);

   void registerClass(AuthOutcome outcome);

   boolean isConst(DeclarationMarker declaration);

   boolean isAbstractType(ClassifierRef classifier);

   boolean matchesArgument(ContinuationHolder holder, DeclarationMarker declaration);

   SimpleType getErasedType(TypeProjection projection);

   boolean isRaw(TypeProjection projection);

   int getIndex(TypeProjection projection);

   TypeRef getLowerBound(Message message);

   int countTypeParameters(TypeMarker type);

   boolean isDeprecated(AuthOutcome outcome);

   /**
    * Raw Collection, like getSupertypes, but looked up from a declaration instead of an outcome.
    */
   Collection getSupertypeList(DeclarationMarker declaration);

   boolean isSameType(DeclarationMarker first, DeclarationMarker second);

   AuthOutcome getCompanionObject(AuthOutcome outcome);

   boolean isInterface(ClassifierRef classifier);

   void markAsResolved(TypeMarker type);

   ClassifierRef getOwner(AuthOutcome outcome);

   boolean isSubclassOf(AuthOutcome first, AuthOutcome second);

   PersonalSignState getUpperBound(AuthOutcome outcome);

   PacketsAvailableTask getFunctionType(TypeMarker type);

   /**
    * Takes two outcomes and returns a single SimpleType for the pair.
    */
   SimpleType getCommonSupertype(AuthOutcome first, AuthOutcome second);

   void addMember(AuthOutcome outcome, DeclarationMarker declaration);

   boolean isFinalClass(AuthOutcome outcome);

   /**
    * Returns the projection at the given index for this visibility.
    */
   TypeProjection getProjection(VisibilityMarker visibility, int index);

   boolean isOpen(DeclarationMarker declaration);

   /**
    * Index-based like getProjection, but looked up from an outcome instead of a visibility.
    */
   TypeProjection getStarProjection(AuthOutcome outcome, int index);

   AuthenticateContinuation getTypeMapping(AuthOutcome outcome);
}
