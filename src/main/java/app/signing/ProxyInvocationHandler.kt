/*
 * Packs several composable bodies into one two-argument function object. The kind field, fixed at
 * construction, selects which body invoke runs, and first, second and flag carry that body's
 * inputs with types that differ per kind. invoke always reads its first argument as the c2.r_2
 * composer; every kind but 2 also reads the second as change bits deciding whether to emit or call
 * composer.V. Kinds 0 and 4 lay out text above a boxed view, 1 draws a NavigationTarget, 2
 * forwards to PromptBar.Content, 3 builds a bar, and any other kind draws an icon-and-label row.
 */
package app.signing

import app.common.TitleLambda
import app.navigation.NavigationTarget
import app.prompt.PromptActionsLambda
import app.prompt.PromptBar
import app.ui2.ThemeColors
import app.util.StringResources
import cc.solulu.wallet.R
import java.util.Locale
import wallet.signing.Connect
import wallet.signing.DappCompat
import wallet.signing.MessageSign
import wallet.signing.PendingRequest
import wallet.signing.SignRequestUtils
import app.ui5.p0_2
import app.ui5.r0_2
import app.ui5.t6_2
import app.ui5.v1
import app.ui5.x6_2
import app.ui5.y6_2
import app.ui5.z6_2

/**
 * Nothing checks the field types at construction, so each kind must be paired with the types its
 * branch casts to. A mismatch only shows up as a ClassCastException when invoke runs.
 */
class ProxyInvocationHandler : Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 to 4 each have their own branch, and every other value falls through to the
     * icon-and-label row.
     */
    @JvmField val kind: Int
    /**
     * A String for kinds 0, 4 and the row branch. A callback for kinds 2 and 3. A NavigationTarget
     * for kind 1.
     */
    @JvmField val first: Any?
    @JvmField val flag: Boolean
    /**
     * Holds a payload for kind 0, a c2.d3_2 whose value is read as Boolean for 1, bk.l_2 for 2,
     * c2.i1_2 for 3, a PendingRequest for 4, and b3.f_2 for any other kind.
     */
    @JvmField val second: Any?

    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) : super() {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
    }

    /**
     * Stores the same fields as the first constructor but takes first as a String; the caller
     * still chooses kind.
     */
    constructor(kind: Int, second: Any?, text: String, flag: Boolean) : super() {
        this.kind = kind
        this.second = second
        this.flag = flag
        this.first = text
    }

    /**
     * Fixes kind to 2. changed is not stored, and branch 2 passes c2.b0_2.v(49) to
     * PromptBar.Content instead.
     */
    constructor(flag: Boolean, onDismiss: Function0<*>, onResult: bk.l_2, changed: Int) : super() {
        this.kind = 2
        this.flag = flag
        this.first = onDismiss
        this.second = onResult
    }

    /**
     * Fixes kind to 3, storing onBack as first and state as second; both end up in the bar's
     * actions.
     */
    constructor(flag: Boolean, onBack: Function0<*>, state: c2.i1_2<*>) : super() {
        this.kind = 3
        this.flag = flag
        this.first = onBack
        this.second = state
    }

    /**
     * Emits into composerArg as a side effect and returns nothing else.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val title = first as String
                val request = second as ContinuationHolder
                val composer = composerArg as c2.r_2
                val changed = changedArg as Int
                // The body runs only when composer.S returns true for the low change bit and for
                // whether the low two bits differ from 2. For example, changed 2 passes 0 and
                // false, while changed 3 passes 1 and true. Otherwise composer.V is called and
                // nothing else is emitted.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Column with title, optional warning, description and the scrollable typed data
                    val columnPolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val modifier = o2.o.a
                    val columnModifier = o2.a_2.c(composer, modifier)
                    val nodeFactory = n3.j_2.b
                    composer.d0()
                    // composer.k(nodeFactory) runs when composer.S is set, otherwise composer.n0.
                    // Either way, the setters below then apply the policy, locals, key hash and
                    // modifier in that order.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = n3.j_2.f
                    c2.b0_2.t(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = n3.j_2.e
                    c2.b0_2.t(setLocals, composer, columnLocals)
                    val setKeyHash = n3.j_2.g
                    // The key hash is written on that first path, or when composer.P() differs
                    // from the hash read before d0; otherwise the write is skipped.
                    if (composer.S || composer.P() != columnHash) {
                        a1.k_2.v(columnHash, composer, columnHash, setKeyHash)
                    }
                    val setModifier = n3.j_2.d
                    c2.b0_2.t(setModifier, composer, columnModifier)
                    val titleSize = fc.z_2.c(13)
                    t6_2.b(title, null, ThemeColors.textPrimary, titleSize, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131058)
                    // flag false adds the domain-verification warning with 6f top padding and a
                    // fixed color. Both branches open a group with a distinct a0 key and close it
                    // with p(false), so the groups balance on either path.
                    if (!flag) {
                        composer.a0(-1172876269)
                        val warning = StringResources.get(R.string.this_site_s_domain_failed_verification)
                        val warningSize = fc.z_2.c(12)
                        val warningColor = v2.i0_2.d(4294944550L)
                        t6_2.b(warning, androidx.compose.foundation.layout.b_2.l(modifier, 0f, 6f, 0f, 0f, 13),
                            warningColor, warningSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            3504, 0, 131056)
                        composer.p(false)
                    } else {
                        composer.a0(-1172678458)
                        composer.p(false)
                    }
                    val description = StringResources.get(R.string.typed_sign_desc)
                    val descriptionSize = fc.z_2.c(13)
                    val descriptionColor = ThemeColors.textSecondary()
                    t6_2.b(description, androidx.compose.foundation.layout.b_2.j(modifier, 0f, 10f, 1), descriptionColor,
                        descriptionSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056)
                    // Unlike kind 4's message box, this box passes 360f rather than 180f to c_2.h
                    // and adds no background or inner padding.
                    val boxModifier = ec.pc_2.p(
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1f), 0f, 360f, 1
                        ),
                        ec.pc_2.l(composer)
                    )
                    val boxPolicy = j1.o.e(o2.c_2.e, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = o2.a_2.c(composer, boxModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(setMeasurePolicy, composer, boxPolicy)
                    c2.b0_2.t(setLocals, composer, boxLocals)
                    if (composer.S || composer.P() != boxHash) {
                        a1.k_2.v(boxHash, composer, boxHash, setKeyHash)
                    }
                    c2.b0_2.t(setModifier, composer, boxMaterialized)
                    // For kind 0, second must be a TypedDataRequestPayload, even though it is
                    // typed as ContinuationHolder, because its typedData is read here.
                    val typedData = (request as TypedDataRequestPayload).typedData
                    SignRequestUtils.TypedDataContent(typedData, composer, 0)
                    // The two p(true) calls close the box and then the column, matching the two d0
                    // calls in reverse.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            1 -> {
                val target = first as NavigationTarget
                val assetsBadge = second as c2.d3_2<*>
                val composer = composerArg as c2.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // && binds tighter than ||, so this means (MESSAGES and flag) or (ASSETS and
                    // assetsBadge.value). For example, ASSETS with flag true but a false value
                    // takes the else path.
                    if (target == NavigationTarget.MESSAGES && flag ||
                        target == NavigationTarget.ASSETS && assetsBadge.value as Boolean
                    ) {
                        composer.a0(436089861)
                        // The content given to y1.a0_2.b is built from
                        // kotlinx.coroutines.a_2(target, 3) under key 382518857, so the target is
                        // drawn inside that call.
                        y1.a0_2.b(null, k2.p.d(382518857, kotlinx.coroutines.a_2(target, 3), composer), composer, 390)
                        composer.p(false)
                    } else {
                        composer.a0(436303916)
                        // Otherwise target.icon and the string for target.labelRes are passed
                        // straight to v1.b.
                        v1.b(target.icon, StringResources.get(target.labelRes), null, 0L, composer, 0, 12)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }

            2 -> {
                val onDismiss = first as Function0<*>
                val onResult = second as bk.l_2
                val composer = composerArg as c2.r_2
                // changedArg is never read for this kind; flag, both callbacks and c2.b0_2.v(49)
                // go directly to PromptBar.Content.
                PromptBar.Content(flag, onDismiss, onResult, composer, c2.b0_2.v(49))
            }

            3 -> {
                val onBack = first as Function0<*>
                val state = second as c2.i1_2<*>
                val composer = composerArg as c2.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // flag reaches only the title, through TitleLambda(3, flag). onBack and state
                    // reach only the actions, through PromptActionsLambda with 6.
                    val titleContent = k2.p.d(-1586619877, TitleLambda(3, flag), composer)
                    val actionsContent = k2.p.d(-1643485223, PromptActionsLambda(onBack, state, 6), composer)
                    // The bar's colors come from x6_2.a applied to ThemeColors.surface().
                    y1.x_2.c(titleContent, null, actionsContent, null, 0f, null,
                        x6_2.a(ThemeColors.surface(), composer), composer, 390, 186)
                } else {
                    composer.V()
                }
            }

            // For kind 4, second must be a PendingRequest. A true flag is handled as a connection:
            // it selects the ethereum explanation and leads to the Connect cast below.
            4 -> {
                val request = second as PendingRequest
                val fallbackText = first as String
                val composer = composerArg as c2.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Column with site name, explanation, optional compatibility note and the message box
                    val columnPolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val modifier = o2.o.a
                    val columnModifier = o2.a_2.c(composer, modifier)
                    val nodeFactory = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(n3.j_2.f, composer, columnPolicy)
                    c2.b0_2.t(n3.j_2.e, composer, columnLocals)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != columnHash) {
                        a1.k_2.v(columnHash, composer, columnHash, setKeyHash)
                    }
                    c2.b0_2.t(n3.j_2.d, composer, columnModifier)
                    // Every PendingRequest shows its session's peer name first, whatever its
                    // subtype.
                    val siteName = request.session().peer.name()
                    val siteNameSize = fc.z_2.c(13)
                    t6_2.b(siteName, null, ThemeColors.textPrimary, siteNameSize, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 3072, 0, 131058)
                    // A true flag uses the the_site_will_see_your_ethereum string and a false flag
                    // uses the signing_proves_to_the_site_that string.
                    val explanation = if (flag) StringResources.get(R.string.the_site_will_see_your_ethereum)
                    else StringResources.get(R.string.signing_proves_to_the_site_that)
                    val explanationSize = fc.z_2.c(13)
                    val explanationColor = ThemeColors.textSecondary()
                    // The same 10f is used for the explanation's top padding, the note's bottom
                    // padding, and the message box's shape and inner padding, so changing it moves
                    // all of them together.
                    val spacing = 10f
                    t6_2.b(explanation, androidx.compose.foundation.layout.b_2.j(modifier, 0f, spacing, 1),
                        explanationColor, explanationSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3120, 0, 131056)
                    // Connecting to a listed domain or one of its subdomains shows the compatibility note
                    val showCompatNote = flag && run {
                        // The cast to Connect runs only when flag is true, because &&
                        // short-circuits. Lowercasing with Locale.ROOT keeps letter case from
                        // affecting the match.
                        val host = (request as Connect).site.origin.host.lowercase(Locale.ROOT)
                        // A host matches a listed domain exactly or as a subdomain. With domain
                        // x.y, hosts x.y and a.x.y match, but ax.y does not, because the leading
                        // dot is required. An empty host never matches.
                        host.isNotEmpty() && DappCompat.metamaskDomains.any { domain: String ->
                            host == domain || host.endsWith(".$domain")
                        }
                    }
                    if (showCompatNote) {
                        composer.a0(-1106176907)
                        val note = StringResources.get(R.string.metamask_compat_note)
                        val noteSize = fc.z_2.c(13)
                        val noteColor = ThemeColors.textSecondary()
                        t6_2.b(note, androidx.compose.foundation.layout.b_2.l(modifier, 0f, 0f, 0f, spacing, 7),
                            noteColor, noteSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3120,
                            0, 131056)
                        composer.p(false)
                    } else {
                        composer.a0(-1105838666)
                        composer.p(false)
                    }
                    // MessageSign requests show SignRequestUtils.messageText of their payload. Any
                    // other PendingRequest, Connect included, shows the string from first.
                    val messageText = if (request is MessageSign) SignRequestUtils.messageText(request.payload)
                    else fallbackText
                    val boxModifier = ec.pc_2.p(
                        androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.h(
                                    androidx.compose.foundation.layout.c_2.d(modifier, 1f), 0f, 180f, 1
                                ),
                                ThemeColors.codeBackground(),
                                p1.e_2.b(spacing)
                            ),
                            spacing
                        ),
                        ec.pc_2.l(composer)
                    )
                    val boxPolicy = j1.o.e(o2.c_2.e, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = o2.a_2.c(composer, boxModifier)
                    val boxFactory = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(boxFactory)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(n3.j_2.f, composer, boxPolicy)
                    c2.b0_2.t(n3.j_2.e, composer, boxLocals)
                    val boxKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != boxHash) {
                        a1.k_2.v(boxHash, composer, boxHash, boxKeyHash)
                    }
                    c2.b0_2.t(n3.j_2.d, composer, boxMaterialized)
                    // The message passes 0L as its color and c4.r_2.c in place of the explicit
                    // theme colors used by the texts above.
                    t6_2.b(messageText, null, 0L, fc.z_2.c(12), null, null, c4.r_2.c, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 130998)
                    // Closes the message box and then the column, matching the two d0 calls in
                    // reverse.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            else -> {
                val icon = second as b3.f_2
                val label = first as String
                val composer = composerArg as c2.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Row with icon and label, highlighted when flag is set
                    val modifier = o2.o.a
                    // The row modifier wraps o2.o.a in b_2.j with 16f, then c_2.d with 1f,
                    // following the same pattern the explanation text uses with 10f.
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b_2.j(modifier, 0f, 16f, 1), 1f
                    )
                    val verticalAlignment = o2.c_2.V0
                    val rowPolicy = j1.s_2.a(j1.j_2.c, verticalAlignment, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = o2.a_2.c(composer, rowModifier)
                    val nodeFactory = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(n3.j_2.f, composer, rowPolicy)
                    c2.b0_2.t(n3.j_2.e, composer, rowLocals)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != rowHash) {
                        a1.k_2.v(rowHash, composer, rowHash, setKeyHash)
                    }
                    c2.b0_2.t(n3.j_2.d, composer, rowMaterialized)
                    val iconTint: Long
                    // Highlighted rows tint the icon with ThemeColors.textPrimary. Other rows read
                    // field s of the p0_2 returned by composer.j(r0_2.a), and that read happens
                    // between a0 and p(false), inside the group.
                    if (flag) {
                        composer.a0(-162726426)
                        composer.p(false)
                        iconTint = ThemeColors.textPrimary
                    } else {
                        composer.a0(-162724464)
                        iconTint = (composer.j(r0_2.a) as p0_2).s
                        composer.p(false)
                    }
                    v1.b(icon, null, null, iconTint, composer, 48, 4)
                    // j1.c_2.a with a 6f c_2.f modifier sits between the icon and the label.
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6f))
                    // The label style is field m of the y6_2 read through composer.j(z6_2.a). The
                    // label color follows the same flag rule as the icon tint, so both change
                    // together.
                    val labelStyle = (composer.j(z6_2.a) as y6_2).m
                    val labelColor: Long
                    if (flag) {
                        composer.a0(-162718746)
                        composer.p(false)
                        labelColor = ThemeColors.textPrimary
                    } else {
                        composer.a0(-162716752)
                        labelColor = (composer.j(r0_2.a) as p0_2).s
                        composer.p(false)
                    }
                    t6_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composer, 0, 0, 65530)
                    // Closes the single row node opened by d0.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
        // Every branch ends here, so invoke never returns anything but Unit.
        return Unit
    }
}
