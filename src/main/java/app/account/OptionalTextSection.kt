/*
 * Builds a padded Box around a text field's inner content and shows a placeholder in it while the
 * field is empty. The instance is called with the inner content, a composer and change flags. From
 * these it works out which parts changed, then either skips the group or emits one Box node. The
 * Box gets its measure policy, local map, key hash and modifier, then the optional placeholder
 * text, then the inner content. The constructor values set the alignment (ExternalCallback), the
 * placeholder rule (bleVariant and description), the text color (invoke) and one modifier argument
 * (topRadius).
 */
package app.account

import composition.CompositeKeys
import content.ContentHelpers
import layout.BoxPolicies
import material.Texts
import node.UiNodeOps
import app.callbacks.Composer
import runtime.Updaters
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import app.util.FontSizes

class OptionalTextSection(
    @JvmField val topRadius: Float,
    @JvmField val ExternalCallback: Boolean,
    @JvmField val bleVariant: String,
    @JvmField val description: String,
    @JvmField val invoke: Long
) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(inner: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        // Bits 1–2 that the caller already set are kept; if both are clear, changedInstance
        // decides: 4 when inner changed, 2 when it is the same. With changed=0 and a new inner,
        // dirty=4.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(inner)) 4 else 2) else changed
        // The second argument is false only when dirty masked with 0x13 equals 18. With dirty=2
        // the masked value is 2, so the body is not treated as skippable.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val modifier = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0f), topRadius, 0.0f, 2),
                16f, 12f
            )
            // ExternalCallback true centers the content vertically at the start; false pins it to
            // the top start.
            val measurePolicy = BoxPolicies.boxMeasurePolicy(if (ExternalCallback) Alignments.centerStart else Alignments.topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(composer, modifier)
            val nodeFactory = UiNodeOps.nodeFactory
            // Box node wrapping the inner field and its placeholder
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updaters.set(UiNodeOps.setMeasurePolicy, composer, measurePolicy)
            Updaters.set(UiNodeOps.setLocalMap, composer, localMap)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            // The key hash is reapplied only on first insertion or when the remembered value
            // differs, so unchanged passes do no extra write.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeys.applyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updaters.set(UiNodeOps.setModifier, composer, materialized)
            // Placeholder is shown only while the field is empty
            if (bleVariant.length == 0 && description.length > 0) {
                composer.startReplaceGroup(-782615959)
                val textSize = FontSizes.sp(16)
                Texts.text(description, null, invoke, textSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
            } else {
                composer.startReplaceGroup(1508760943)
            }
            composer.end(false)
            // Masking with 0xe passes on only the inner parameter's change bits.
            ContentHelpers.invokeAndEnd(dirty and 0xe, inner, composer, true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
