/*
 * Packs five three-argument bodies into one Function3, so a caller can build a lambda from a kind
 * number and two captured values. invoke casts the captures and the three call arguments to the
 * types each body needs. Kind 0 applies a resolved typeface span to a text range, and kind 1
 * forwards its values to BufferedChannel.a. Kinds 2 to 4 and the fallback branch are composable
 * bodies driven by a Composer and an Int of flags: each asks the composer whether to run and
 * otherwise skips to the group end. Callbacks are kept in the composer's remembered slot so later
 * recompositions reuse them.
 */
package app.wallet.ui

import android.graphics.Typeface
import android.text.Spannable
import app.callbacks.ComposeUpdater
import app.callbacks.Composer
import app.callbacks.ComposerDefaults
import app.callbacks.AnyState as MutableState
import app.chat.ParsedTransaction
import app.compose.CompositionHelpers
import app.graphics.ColorUtils
import app.helpers.StateReads
import app.layout.Alignment
import app.layout.ComposedModifier
import app.layout.Modifier
import app.media.Chain
import app.navigation.AppNavGraph
import app.navigation.NavLambda
import app.navigation.ParagraphLambda
import app.navstack.NavController
import app.node.NodeSetters
import app.routing.ChatPeerRouter
import app.spans.FontSpan
import app.text.TextParagraph
import app.typeface.ErrorLifter
import app.ui2.ThemeColors
import app.ui4.LazyItemScope
import app.ui5.ColorScheme
import app.ui5.LocalColors
import app.ui5.LocalTypography
import app.ui5.ProgressIndicator
import app.ui5.TextComposable
import app.ui5.TypographyTheme
import app.util.FontSizes
import app.util.StringResources
import app.wallet.components.LabelLambda
import app.wallet.components.RedPacketDialog
import app.wallet.components.StateLambda
import app.wallet.ui3.TokenListLoader
import cc.solulu.wallet.R
import font.FontResolveResult
import font.FontResolver
import font.FontWeight
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import app.coroutines.BufferedChannel
import sizing.Arrangement
import sizing.ColumnLayout
import sizing.Padding
import sizing.RoomTelecomTask

// Several three-argument lambda bodies sharing one class; [kind] selects the body.
class WalletContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Any kind other than 0 to 4 falls to the else branch, so an unexpected kind runs the balance
     * body and fails at the first cast whose type does not match.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                // first is the target text and second supplies the paragraph that owns the font
                // resolver; p1 is the style source, and p2 and p3 are the span's start and end
                // offsets.
                val destination = first as Spannable
                val textParser = second as ParagraphLambda
                val markdown = p1 as ParsedTransaction
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = markdown.fontFamily
                // Missing style attributes fall back to defaults (normal weight, style 0,
                // synthesis 65535), so a source with no styling still resolves a typeface.
                val fontWeight = markdown.fontWeight ?: FontWeight.Normal
                val fontStyle = markdown.fontStyle?.value ?: 0
                val fontSynthesis = markdown.fontSynthesis?.value ?: 65535
                val paragraph = textParser.paragraph as TextParagraph
                val rendered = (paragraph.fontResolver as FontResolver)
                    .resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                // A FontResolveResult already carries the final typeface; any other result is
                // wrapped, and the typeface is read from the wrapper instead.
                val typeface = if (rendered !is FontResolveResult) {
                    // Results that are not final are remembered at the head of the paragraph's list
                    val head = ErrorLifter(rendered, paragraph.resolvedTypefaces)
                    paragraph.resolvedTypefaces = head
                    head.typeface as Typeface
                } else {
                    rendered.value as Typeface
                }
                // Spannable.setSpan throws if start and end fall outside the text or end is before
                // start, so the offsets must come from the same text as destination.
                destination.setSpan(FontSpan(typeface, 1), start, end, 33)
                Unit
            }
            1 -> {
                // Only casts and reorders its inputs: the captured function and value come first,
                // then the throwable, the extra argument and the coroutine context, and the call's
                // result is returned unchanged.
                BufferedChannel.a(
                    first as Function1<Any?, Unit>,
                    second,
                    p1 as Throwable,
                    p2,
                    p3 as CoroutineContext
                )
            }
            2 -> {
                // label only chooses the branch; text is the placeholder shown when label is
                // empty, and content is invoked after either branch.
                val label = first as String
                val text = second as String
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var flags = p3 as Int
                // The changed state of content is queried only when the caller left those flag
                // bits at zero; otherwise the caller's answer is kept and the composer is not
                // asked again.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changedInstance(content)) 4 else 2
                }
                // shouldExecute receives the lowest flag bit and whether the masked flags differ
                // from 18; when it returns false the body is skipped and the previous output
                // stays.
                if (composer.shouldExecute(flags and 1, (flags and 19) != 18)) {
                    // With an empty label, the placeholder text is drawn at 16 sp in the
                    // placeholder colour before content; with a non-empty label, only content
                    // renders.
                    if (label.isEmpty()) {
                        composer.startReplaceGroup(1278598142)
                        TextComposable.text(
                            text,
                            null,
                            ThemeColors.placeholder(),
                            FontSizes.sp(16),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            3072,
                            0,
                            131058
                        )
                        composer.end(false)
                    } else {
                        // The empty group gives the non-empty branch its own group key, so
                        // switching between branches replaces one group with the other instead of
                        // mismatching slots.
                        composer.startReplaceGroup(1278698086)
                        composer.end(false)
                    }
                    // Only the flag bits under mask 14 are passed on, which carry the change state
                    // of content computed above.
                    content.invoke(composer, flags and 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // first is the controller handed to the host; second, named chatName but typed
                // NavController, is only captured by the remembered navigation lambda.
                val navController = first as NavController
                val chatName = second as NavController
                val innerPadding = p1 as Padding
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    // The padding's changed state is computed only when the caller did not supply
                    // it.
                    flags = flags or if (composer.changed(innerPadding)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, (flags and 19) != 18)) {
                    // The host always starts at the assets route, and the inner padding is applied
                    // to the host's modifier.
                    val start = AppNavGraph.ASSETS.route
                    val padded = androidx.compose.foundation.layout.b_2.g(Modifier.EMPTY, innerPadding)
                    // The NavLambda is rebuilt when chatName is a different instance from last
                    // time or nothing is remembered yet; otherwise the host receives the same
                    // builder object across recompositions.
                    val remembered = composer.changedInstance(chatName)
                    val current = composer.rememberedValue()
                    val lambda = if (remembered || current === ComposerDefaults.EMPTY) {
                        val walletLambda = NavLambda(chatName, 16)
                        composer.updateRememberedValue(walletLambda)
                        walletLambda
                    } else {
                        current
                    }
                    ChatPeerRouter.host(navController, start, padded, null, null, null, null, null, lambda as Function1<Any?, Any?>, composer, 48, 1016)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // first is the list of Chain objects to offer, and second is the state holding the
                // chosen Chain or null.
                val chains = first as List<*>
                val expanded = second as MutableState
                val previewDisplay = p1 as RoomTelecomTask
                val composer = p2 as Composer
                val flags = p3 as Int
                // Unlike kinds 2 and 3, no changed state is computed here; shouldExecute works
                // directly on the caller's flags with mask 17.
                if (composer.shouldExecute(flags and 1, (flags and 17) != 16)) {
                    val title = StringResources.get(R.string.red_packet_chain)
                    // A null selection is shown as an empty name.
                    val selectedName = (expanded.value as Chain?)?.name ?: ""
                    // Each chain becomes a pair of its name and itself in list order; for example,
                    // chains A and B give (A.name, A) then (B.name, B), and duplicates stay
                    // duplicated.
                    val items = chains.map {
                        val chain = it as Chain
                        Pair(chain.name, chain)
                    }
                    val current = composer.rememberedValue()
                    // The selection callback is created only on the first composition and reused
                    // afterwards, built over the expanded state object captured at that time.
                    val lambda = if (current === ComposerDefaults.EMPTY) {
                        val selectLambda = StateLambda(17, expanded)
                        composer.updateRememberedValue(selectLambda)
                        selectLambda
                    } else {
                        current
                    }
                    RedPacketDialog.chainSelector(
                        title,
                        selectedName,
                        items,
                        lambda as Function1<Any?, Any?>,
                        composer,
                        3072
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // amount may be null by type, but it is dereferenced with !! whenever the amount
                // path runs, so the caller must supply it unless the progress indicator returns
                // first.
                val amount = first as BigDecimal?
                val updating = second as MutableState
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 17) != 16)) {
                    val outerModifier = Modifier.EMPTY
                    val paddingModifier = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.c_2.d(outerModifier, 1.0f),
                        0.0f,
                        0.0f,
                        0.0f,
                        24.0f,
                        7
                    )
                    val alignment = Alignment.HORIZONTAL
                    // The column node is emitted by hand: the measure policy, local map, key hash
                    // and materialized modifier are prepared first, then a new node is created
                    // when inserting or the existing node is reused.
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangement.VERTICAL, alignment, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val nodeModifier = ComposedModifier.materialize(composer, paddingModifier)
                    val factory = NodeSetters.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy)
                    ComposeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, so an unchanged hash causes no update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUpdater.set(NodeSetters.SET_MODIFIER, composer, nodeModifier)
                    val typographyLocal = LocalTypography.LOCAL
                    // monospace holds the body style of the current typography, which styles the
                    // total-assets label.
                    val monospace = (composer.consume(typographyLocal) as TypographyTheme).body
                    val colorsLocal = LocalColors.LOCAL
                    // The total-assets label renders on every executed pass, whether or not the
                    // amount below is still loading.
                    TextComposable.text(
                        StringResources.get(R.string.total_assets),
                        null,
                        (composer.consume(colorsLocal) as ColorScheme).textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        monospace,
                        composer,
                        0,
                        0,
                        65530
                    )
                    run amountBlock@{
                        // While loading with no tokens yet, only a progress indicator is shown
                        if (StateReads.readState(outerModifier, 6, composer, updating) as Boolean) {
                            // Both conditions must hold: updating is true and TokenListLoader has
                            // no loaded tokens. Returning from amountBlock skips the amount group
                            // entirely, and the progress group is closed just above, so groups
                            // stay balanced and end(true) still closes the column.
                            if (TokenListLoader.loadedTokens().isEmpty()) {
                                composer.startReplaceGroup(919872284)
                                ProgressIndicator.circular(null, ThemeColors.ACCENT, 0.0f, 0L, 0, composer, 0, 29)
                                composer.end(false)
                                return@amountBlock
                            }
                        }
                        composer.startReplaceGroup(919997276)
                        // A US currency formatter capped at two fraction digits is created on each
                        // execution; for example, 1234.567 formats as $1,234.57 and 5 as $5.00.
                        val format = NumberFormat.getCurrencyInstance(Locale.US)
                        format.maximumFractionDigits = 2
                        TextComposable.text(
                            format.format(amount!!),
                            null,
                            0L,
                            FontSizes.sp(40),
                            null,
                            FontWeight.Bold,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            199680,
                            0,
                            131030
                        )
                        // The updating caption appears only while the loader is refreshing and
                        // this screen's updating state is true, drawn in the text colour with
                        // alpha 0.6.
                        if (TokenListLoader.refreshing.value as Boolean && updating.value as Boolean) {
                            composer.startReplaceGroup(920216043)
                            val updatingText = StringResources.get(R.string.updating)
                            val captionStyle = (composer.consume(typographyLocal) as TypographyTheme).caption
                            TextComposable.text(
                                updatingText,
                                null,
                                ColorUtils.withAlpha((composer.consume(colorsLocal) as ColorScheme).textColor, 0.6f),
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                captionStyle,
                                composer,
                                0,
                                0,
                                65530
                            )
                            composer.end(false)
                        } else {
                            // The empty group keeps a group on this path as well, so the two
                            // branches swap cleanly when the condition changes.
                            composer.startReplaceGroup(920406042)
                            composer.end(false)
                        }
                        // The stale-balance warning is hidden while updating and shown only when
                        // at least one chain is listed as stale.
                        if (!(updating.value as Boolean) && !(TokenListLoader.staleChains.value as List<*>).isEmpty()) {
                            composer.startReplaceGroup(920570714)
                            val staleText = StringResources.get(R.string.balance_partly_stale)
                            val staleNames = TokenListLoader.staleChains.value as List<*>
                            val current = composer.rememberedValue()
                            // The name mapper LabelLambda(19) is created on the first composition
                            // only and turns each stale entry into the text joined below.
                            val nameLambda = if (current === ComposerDefaults.EMPTY) {
                                val labelLambda = LabelLambda(19)
                                composer.updateRememberedValue(labelLambda)
                                labelLambda
                            } else {
                                current
                            }
                            // The line is the stale text, then the opening escaped character, the
                            // mapped names joined by the escaped separator, and the closing
                            // escaped character; two stale chains give text, opener, first name,
                            // separator, second name, closer.
                            val staleLine = staleText + "\uff08" +
                                staleNames.joinToString("\u3001", transform = nameLambda as (Any?) -> CharSequence) +
                                "\uff09"
                            val captionStyle = (composer.consume(typographyLocal) as TypographyTheme).caption
                            val warningColor = ThemeColors.warning()
                            TextComposable.text(
                                staleLine,
                                androidx.compose.foundation.layout.b_2.l(outerModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13),
                                warningColor,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                captionStyle,
                                composer,
                                48,
                                0,
                                65528
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(920869306)
                            composer.end(false)
                        }
                        // Closes the amount group opened before the formatter; the progress path
                        // returns earlier and never reaches this call.
                        composer.end(false)
                    }
                    // end(true) closes the reusable column node started above, on both the
                    // progress path and the amount path.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
