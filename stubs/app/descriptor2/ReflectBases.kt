// Stand in for the kotlin.reflect base interfaces the first commit's app.descriptor2 interfaces
// extend under these re-homed names (KAnnotatedElement, KCallable, KDeclarationContainer and the
// like, as R8 left them): none of their members is called or overridden there, so they declare none.
package app.descriptor2

interface CallListener

interface AccessListItem

interface DescriptorBase

interface FfiConverterHelper

interface CryptoContext

interface ParsedTransaction
