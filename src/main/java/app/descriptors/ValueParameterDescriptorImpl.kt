/*
 * Describes a value parameter whose default value comes from a lambda that runs on demand, layered
 * on ContinuationHolder's parameter data. Copying moves the parameter to a new owner, name and
 * index while keeping its type, annotations and modifier flags.
 */
package app.descriptors

import ui.text.DispatchingLambda
import org.jetbrains.kotlin.descriptors.CallableDescriptor
import org.jetbrains.kotlin.descriptors.DeclarationDescriptor
import org.jetbrains.kotlin.descriptors.SourceElement
import org.jetbrains.kotlin.descriptors.ValueParameterDescriptor
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.name.Name
import types.substitution.KotlinType

class ValueParameterDescriptorImpl(
    containingDeclaration: DeclarationDescriptor?,
    original: ValueParameterDescriptor?,
    index: Int, annotations: Annotations,
    name: Name,
    outType: KotlinType?,
    declaresDefaultValue: Boolean,
    isCrossinline: Boolean,
    isNoinline: Boolean,
    varargElementType: KotlinType?,
    source: SourceElement,
    defaultValueLambda: Function0<Any?>
) :
    ContinuationHolder(
        containingDeclaration,
        original,
        index,
        annotations,
        name,
        outType,
        declaresDefaultValue,
        isCrossinline,
        isNoinline,
        varargElementType,
        source
    ) {
    /**
     * The lambda runs at most once, on first access to the value, and its result is cached;
     * constructing the descriptor never calls it.
     */
    val lazyValue: Lazy<Any?> =
        lazy<Any?>(defaultValueLambda)

    /**
     * The copy has a null original and NO_SOURCE, so it keeps no link back to this descriptor; its
     * default value comes from a DispatchingLambda over this instance and not from this instance's
     * lambda.
     */
    public override fun copy(
        newOwner: CallableDescriptor,
        newName: Name,
        index: Int
    ): ContinuationHolder {
        return ValueParameterDescriptorImpl(
            newOwner,
            null as ValueParameterDescriptor?,
            index,
            getAnnotations(),
            newName,
            getType(),
            declaresDefaultValue(),
            isCrossinline,
            isNoinline,
            varargElementType,
            SourceElement.NO_SOURCE,
            DispatchingLambda(
                this,
                3
            )
        )
    }
}
