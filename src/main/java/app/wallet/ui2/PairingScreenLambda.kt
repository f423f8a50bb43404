/*
 * Renders one of six composable bodies from a single three-argument callable, chosen by kind: a
 * group dropdown menu, an approve-join switch row, a pending-requests list, the group-creation
 * steps, a QR scanner or permission prompt, and a padded list. Each constructor fills four untyped
 * slots (primary, secondary, tertiary, extra) plus two shared state holders, showState and
 * requestsState. invoke casts the slots back in the same positions before delegating, so a
 * mismatch fails with an exception at render time. The two holders change role per kind: a busy
 * flag for the switch, a camera-granted flag for the scanner, a step selector with name text for
 * group creation, and a loading flag with request list for the pending view. Every content method
 * first passes its flags through composer.S and calls composer.V when that is false; otherwise it
 * builds its layout and reuses callbacks read from composer.P, rebuilding them only when that
 * value equals emptyValue or a watched input changed.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import cc.solulu.wallet.R
import data.GroupRepository
import app.ui3.gc_2
import kotlinx.coroutines.CoroutineScope
import app.chat.ChatThread
import model.Group
import model.Limits
import scanner.QrScanner
import scanner.RequestPermissionAction
import theme.AppColors
import java.math.BigDecimal

// Compose content lambda shared by several screens; kind selects which content is rendered.
class PairingScreenLambda : bk.p {
    /**
     * Chooses the branch in invoke: 0 dropdown, 1 approve-join row, 2 pending requests, 3 group
     * creation, 4 scanner. Any other value, including the 5 set by one constructor, falls through
     * to the refresh list.
     */
    @JvmField
    val kind: Int

    /**
     * primary, secondary, tertiary and extra hold different objects per kind. invoke must cast
     * each one to the type its constructor stored there, so constructors and invoke branches have
     * to change together.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    @JvmField
    val showState: c2.i1_2<Any?>

    /**
     * Second shared holder: the request list for kind 2 and the name text for kind 3. For kinds 0,
     * 1, 4 and 5 it is handed to the callbacks built in the content methods.
     */
    @JvmField
    val requestsState: c2.i1_2<Any?>

    /**
     * Holds the Context for kind 1, the blocked-state holder for kind 2, the selected-set holder
     * for kind 3 and the selection callback for kind 5.
     */
    @JvmField
    val extra: Any?

    constructor(
        primary: Any?,
        tertiary: oj.e_2?,
        secondary: Any?,
        showState: c2.i1_2<Any?>,
        requestsState: c2.i1_2<Any?>,
        extra: Any?,
        kind: Int,
    ) {
        // General form in which the caller picks kind and slot contents freely. It is the only
        // constructor here that can yield kinds 0 and 4, so the caller must place objects matching
        // the casts in invoke for that kind.
        this.kind = kind
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
        this.showState = showState
        this.requestsState = requestsState
        this.extra = extra
    }

    /**
     * Approve-join row (kind 1). The group is later dereferenced with !!, so it must be non-null
     * by the time the row renders.
     */
    constructor(
        group: Group?,
        scope: CoroutineScope,
        repository: GroupRepository?,
        context: Context,
        showState: c2.i1_2<Any?>,
        requestsState: c2.i1_2<Any?>,
    ) {
        kind = 1
        primary = group
        tertiary = scope
        secondary = repository
        extra = context
        this.showState = showState
        this.requestsState = requestsState
    }

    /**
     * Pending-requests view (kind 2). blockedState has no field of its own and is carried in
     * extra, and the thread may be null.
     */
    constructor(
        context: Context,
        showState: c2.i1_2<Any?>,
        requestsState: c2.i1_2<Any?>,
        blockedState: c2.i1_2<Any?>,
        scope: CoroutineScope,
        thread: ChatThread?,
    ) {
        kind = 2
        primary = context
        secondary = thread
        tertiary = scope
        this.showState = showState
        this.requestsState = requestsState
        extra = blockedState
    }

    /**
     * Refresh list (kind 5). The leading action goes into tertiary and the trailing one into
     * primary, matching the argument order of the else branch in invoke.
     */
    constructor(
        leadingAction: bk.a_2,
        trailingAction: bk.a_2,
        decimal: BigDecimal?,
        onSelect: bk.l_2,
        showState: c2.i1_2<Any?>,
        requestsState: c2.i1_2<Any?>,
    ) {
        kind = 5
        tertiary = leadingAction
        primary = trailingAction
        secondary = decimal
        extra = onSelect
        this.showState = showState
        this.requestsState = requestsState
    }

    /**
     * Group creation (kind 3). All six arguments are state holders: showState decides the step and
     * requestsState carries the group name.
     */
    constructor(
        showState: c2.i1_2<Any?>,
        requestsState: c2.i1_2<Any?>,
        extra: c2.i1_2<Any?>,
        primary: c2.i1_2<Any?>,
        tertiary: c2.i1_2<Any?>,
        secondary: c2.i1_2<Any?>,
    ) {
        kind = 3
        this.showState = showState
        this.requestsState = requestsState
        this.extra = extra
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * In every branch p2 is passed on as the composer and p3 as the changed flags, while p1 gets a
     * different receiver type per kind. The method returns oj.a0_2.a whichever branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = oj.a0_2.a
        when (kind) {
            // Kind 0 comes only from the general constructor. tertiary must hold the dismiss
            // action, and extra the holder used by the third menu entry.
            0 -> dropdownContent(
                primary as Group?,
                tertiary as bk.a_2,
                secondary as ChatThread?,
                extra as c2.i1_2<Any?>,
                p1 as j1.v_2,
                p2 as c2.r_2,
                p3 as Int,
            )
            1 -> approveJoinItem(
                primary as Group?,
                tertiary as CoroutineScope,
                secondary as GroupRepository?,
                extra as Context,
                p1 as k1.b_2,
                p2 as c2.r_2,
                p3 as Int,
            )
            // For kinds 2, 3 and 4, p1 is cast to j1.b1_2 and used as the padding applied around
            // the content.
            2 -> pendingRequestsContent(
                p1 as j1.b1_2,
                primary as Context,
                secondary as ChatThread?,
                tertiary as CoroutineScope,
                extra as c2.i1_2<Any?>,
                p2 as c2.r_2,
                p3 as Int,
            )
            3 -> groupCreationContent(
                p1 as j1.b1_2,
                extra as c2.i1_2<Any?>,
                primary as c2.i1_2<Any?>,
                tertiary as c2.i1_2<Any?>,
                secondary as c2.i1_2<Any?>,
                p2 as c2.r_2,
                p3 as Int,
            )
            4 -> scannerContent(
                primary as bk.l_2,
                tertiary as bk.l_2,
                secondary as Int?,
                extra as h.m_2,
                p1 as j1.b1_2,
                p2 as c2.r_2,
                p3 as Int,
            )
            else -> refreshContent(
                tertiary as bk.a_2,
                primary as bk.a_2,
                secondary as BigDecimal?,
                extra as bk.l_2,
                p1 as androidx.compose.foundation.layout.a_2,
                p2 as c2.r_2,
                p3 as Int,
            )
        }
        return unit
    }

    // Row with the "approve join" switch of a group.
    private fun approveJoinItem(
        group: Group?,
        scope: CoroutineScope,
        repository: GroupRepository?,
        context: Context,
        itemScope: k1.b_2,
        composer: c2.r_2,
        changed: Int,
    ) {
        // emptyValue is compared against the value returned by composer.P() before each cached
        // callback. When they match, a new callback is built and handed to composer.k0.
        val emptyValue = c2.l_2.a
        val shape = v2.i0_2.a
        val fillModifier = o2.o.a
        // Worked values: a changed of 16 gives (16 and 0x11) == 16, so the second argument is
        // false. A changed of 0, 1 or 17 gives true. When S returns false, the whole row is
        // skipped and composer.V runs instead.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val rowModifier = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.c_2.d(fillModifier, 1.0f),
                20f,
                8f,
            )
            val verticalAlignment = o2.c_2.S0
            val rowPolicy = j1.i1_2.a(j1.j_2.a, verticalAlignment, composer, 48)
            val rowKey = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.l()
            val rowMaterialized = o2.a_2.c(composer, rowModifier)
            val nodeFactory = n3.j_2.b
            // Row node: when composer.S is set, a node comes from nodeFactory; otherwise n0 is
            // called. Next come the measure policy, locals and modifier, with the composite key
            // set only when S is set or composer.P() differs from rowKey. The box and column below
            // repeat this sequence, and each d0 is closed later by a p(true).
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = n3.j_2.f
            c2.b0_2.t(setMeasurePolicy, composer, rowPolicy)
            val setLocals = n3.j_2.e
            c2.b0_2.t(setLocals, composer, rowLocals)
            val setCompositeKey = n3.j_2.g
            if (composer.S || composer.P() != rowKey) {
                a1.k_2.v(rowKey, composer, rowKey, setCompositeKey)
            }
            val setModifier = n3.j_2.d
            c2.b0_2.t(setModifier, composer, rowMaterialized)
            val badgeModifier = androidx.compose.foundation.a_2.b(
                ec.v1.a(androidx.compose.foundation.layout.c_2.l(fillModifier, 40f), p1.e_2.a),
                AppColors.divider(),
                shape,
            )
            val boxPolicy = j1.o.e(o2.c_2.Z, false)
            val boxKey = java.lang.Long.hashCode(composer.T)
            val boxLocals = composer.l()
            val boxMaterialized = o2.a_2.c(composer, badgeModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            c2.b0_2.t(setMeasurePolicy, composer, boxPolicy)
            c2.b0_2.t(setLocals, composer, boxLocals)
            if (composer.S || composer.P() != boxKey) {
                a1.k_2.v(boxKey, composer, boxKey, setCompositeKey)
            }
            c2.b0_2.t(setModifier, composer, boxMaterialized)
            // Lazily built and cached "verified user" icon.
            var icon = fc.g6_2.a
            // The icon is built only while fc.g6_2.a is still null, then written back to that
            // field, so later compositions reuse the same object instead of rebuilding the path.
            if (icon == null) {
                val builder = b3.e_2("Filled.VerifiedUser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = v2.o0(v2.s_2.b)
                val path = b3.g_2()
                path.j(12.0f, 1.0f)
                path.h(3.0f, 5.0f)
                path.o(6.0f)
                path.d(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                path.d(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
                path.h(21.0f, 5.0f)
                path.i(-9.0f, -4.0f)
                path.a()
                path.j(10.0f, 17.0f)
                path.i(-4.0f, -4.0f)
                path.i(1.41f, -1.41f)
                path.h(10.0f, 14.17f)
                path.i(6.59f, -6.59f)
                path.h(18.0f, 9.0f)
                path.i(-8.0f, 8.0f)
                path.a()
                b3.e_2.a(builder, path.e, fill)
                icon = builder.b()
                fc.g6_2.a = icon
            }
            val colorScheme = y1.r0_2.a
            // The tint is the .s entry of the colorScheme local, the same value the hint text
            // below uses for its colour.
            val iconTint = (composer.j(colorScheme) as y1.p0_2).s
            y1.v1.b(icon, null, androidx.compose.foundation.layout.c_2.l(fillModifier, 19f), iconTint, composer, 432, 0)
            // Closes the badge box. The spacer that follows sits between the badge and the text
            // column.
            composer.p(true)
            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(fillModifier, 14f))
            if (!(1.0f > 0.0)) {
                val message = nq.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // A weight of 1 with fill set lets the text column take the row width left after the
            // badge and spacer, so the switch stays at the row's end.
            val element = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
            val columnPolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
            val columnKey = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.l()
            val columnMaterialized = o2.a_2.c(composer, element)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            c2.b0_2.t(setMeasurePolicy, composer, columnPolicy)
            c2.b0_2.t(setLocals, composer, columnLocals)
            if (composer.S || composer.P() != columnKey) {
                a1.k_2.v(columnKey, composer, columnKey, setCompositeKey)
            }
            c2.b0_2.t(setModifier, composer, columnMaterialized)
            // The title comes from the approve_join string at size 15. A 2-unit spacer separates
            // it from the hint line.
            y1.t6_2.b(
                o9.a_2.b(R.string.approve_join), null, 0L, fc.z_2.c(15), null, null, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 3072, 0, 131062,
            )
            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(fillModifier, 2f))
            val hint = o9.a_2.b(R.string.approve_join_hint)
            val hintStyle = (composer.j(y1.z6_2.a) as y1.y6_2).o
            y1.t6_2.b(
                hint, null, (composer.j(colorScheme) as y1.p0_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                hintStyle, composer, 0, 0, 65530,
            )
            // Closes the text column, so the switch becomes the last child of the row.
            composer.p(true)
            // The switch is checked only when joinPolicy equals exactly "approve"; any other
            // value, including null, shows it off. A null group throws at the !! here.
            val checked = group!!.joinPolicy == "approve"
            val busyState: c2.d3_2<Any?> = showState
            // The switch is disabled whenever the Boolean in showState is true. The value must be
            // a Boolean, or the cast fails.
            val enabled = !(busyState.value as Boolean)
            val accent = AppColors.accent
            val switchColors = y1.r4_2.h(v2.s_2.d, accent, composer, 65532)
            // Only scope, repository and context are watched. For example, a new repository
            // instance rebuilds the handler with it; otherwise the cached handler is reused even
            // though it also captured busyState and requestsState.
            val dependenciesChanged = composer.h(scope) or composer.h(repository) or composer.h(context)
            var onToggle = composer.P()
            if (dependenciesChanged || onToggle == emptyValue) {
                onToggle = com.valtatix.android.internal.common.json_rpc.domain.relay.h_2(
                    scope, busyState, repository, context, requestsState, 4,
                )
                composer.k0(onToggle)
            }
            // The final p(true) after the switch closes the row opened at the top of this branch.
            androidx.compose.material3.a_2.a(checked, onToggle as bk.l_2, null, enabled, switchColors, composer, 0, 76)
            composer.p(true)
        } else {
            composer.V()
        }
    }

    // QR scanner when camera access is granted, otherwise the permission request.
    private fun scannerContent(
        onResult: bk.l_2,
        onError: bk.l_2,
        messageRes: Int?,
        permissionLauncher: h.m_2,
        padding: j1.b1_2,
        composer: c2.r_2,
        changedFlags: Int,
    ) {
        val emptyValue = c2.l_2.a
        val shape = v2.i0_2.a
        val fillModifier = o2.o.a
        var changed = changedFlags
        // If (changed and 6) is 0, it is or-ed with 4 when composer.f(padding) returns true and
        // with 2 otherwise. Example: changedFlags 0 with f true gives 4, and (4 and 0x13) is 0, so
        // S receives true. A changedFlags of 18 is left as is and gives false.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(padding)) 4 else 2)
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val fillMaxSize = androidx.compose.foundation.layout.c_2.b
            val boxModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.b_2.g(fillMaxSize, padding),
                AppColors.background(),
                shape,
            )
            val boxPolicy = j1.o.e(o2.c_2.e, false)
            val boxKey = java.lang.Long.hashCode(composer.T)
            val boxLocals = composer.l()
            val boxMaterialized = o2.a_2.c(composer, boxModifier)
            val nodeFactory = n3.j_2.b
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = n3.j_2.f
            c2.b0_2.t(setMeasurePolicy, composer, boxPolicy)
            val setLocals = n3.j_2.e
            c2.b0_2.t(setLocals, composer, boxLocals)
            val setCompositeKey = n3.j_2.g
            // Here showState is the camera-granted flag: true shows the camera preview and frame,
            // false the permission prompt.
            val grantedState: c2.d3_2<Any?> = showState
            if (composer.S || composer.P() != boxKey) {
                a1.k_2.v(boxKey, composer, boxKey, setCompositeKey)
            }
            val setModifier = n3.j_2.d
            c2.b0_2.t(setModifier, composer, boxMaterialized)
            if (grantedState.value as Boolean) {
                composer.a0(-2027653584)
                // The scan handler is rebuilt whenever onResult or onError changes. It also
                // captures requestsState.
                val callbacksChanged = composer.f(onResult) or composer.f(onError)
                var onScan = composer.P()
                if (callbacksChanged || onScan == emptyValue) {
                    onScan = kotlinx.coroutines.tasks.a_2(onResult, onError, requestsState, 8)
                    composer.k0(onScan)
                }
                QrScanner.CameraPreview(onScan as bk.l_2, composer, 0)
                val center = o2.c_2.Z
                val boxScope = androidx.compose.foundation.layout.a_2.a
                j1.o.a(
                    gc_2.a(
                        androidx.compose.foundation.layout.c_2.l(boxScope.a(fillModifier, center), 240f),
                        2f,
                        AppColors.accent,
                        p1.e_2.b(16f),
                    ),
                    composer,
                    0,
                )
                // The message shows only when messageRes is non-null. The else branch opens and
                // closes its own group, so both paths keep the same a0/p(false) pairing.
                if (messageRes != null) {
                    composer.a0(-2027037614)
                    val message = o9.a_2.b(messageRes)
                    val messageColor = v2.s_2.b(v2.s_2.d, 0.85f)
                    val messageSize = fc.z_2.c(14)
                    y1.t6_2.b(
                        message,
                        androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.layout.c_2.d(boxScope.a(fillModifier, o2.c_2.P0), 1.0f),
                            24f,
                        ),
                        messageColor, messageSize, null, null, null, 0L, j4.k_2(3), 0L, 0,
                        false, 0, 0, null, composer, 3456, 0, 130544,
                    )
                    composer.p(false)
                } else {
                    composer.a0(-2026615177)
                    composer.p(false)
                }
                // Closes the granted branch group. The outer box is closed by the p(true) after
                // the if/else, which runs on both paths.
                composer.p(false)
            } else {
                // Permission branch: a padded column holding the title, an explanation text and a
                // grant button.
                composer.a0(-2026561485)
                val columnModifier = androidx.compose.foundation.layout.b_2.h(fillMaxSize, 32f)
                val columnPolicy = j1.s_2.a(j1.j_2.e, o2.c_2.V0, composer, 54)
                val columnKey = java.lang.Long.hashCode(composer.T)
                val columnLocals = composer.l()
                val columnMaterialized = o2.a_2.c(composer, columnModifier)
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                c2.b0_2.t(setMeasurePolicy, composer, columnPolicy)
                c2.b0_2.t(setLocals, composer, columnLocals)
                if (composer.S || composer.P() != columnKey) {
                    a1.k_2.v(columnKey, composer, columnKey, setCompositeKey)
                }
                c2.b0_2.t(setModifier, composer, columnMaterialized)
                y1.t6_2.b(
                    o9.a_2.b(R.string.camera_access_is_required_to_scan), null, 0L, fc.z_2.c(16),
                    null, c4.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030,
                )
                val explanation = o9.a_2.b(R.string.solulu_only_uses_the_camera_on)
                val explanationSize = fc.z_2.c(13)
                val explanationColor = v2.s_2.b(v2.s_2.d, 0.6f)
                y1.t6_2.b(
                    explanation, androidx.compose.foundation.layout.b_2.j(fillModifier, 0.0f, 12f, 1), explanationColor,
                    explanationSize, null, null, null, 0L, j4.k_2(3), 0L, 0, false, 0, 0, null, composer, 3504, 0, 130544,
                )
                // The grant action is rebuilt only when permissionLauncher changes. It wraps the
                // launcher with 0 in RequestPermissionAction.
                val launcherChanged = composer.h(permissionLauncher)
                var onGrant = composer.P()
                if (launcherChanged || onGrant == emptyValue) {
                    onGrant = RequestPermissionAction(permissionLauncher, 0)
                    composer.k0(onGrant)
                }
                val grantAction = onGrant as bk.a_2
                y1.r4_2.b(
                    grantAction, null, false, null, y1.g0_2.a(AppColors.accent, 0L, 0L, 0L, composer, 14), null, null, null,
                    QrScanner.grantAccessLabel, composer, 805306368, 494,
                )
                // Closes the permission column and then this branch's group.
                composer.p(true)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.V()
        }
    }

    // Group creation: name step or member selection.
    private fun groupCreationContent(
        padding: j1.b1_2,
        selectedState: c2.i1_2<Any?>,
        busyState: c2.d3_2<Any?>,
        messageState: c2.d3_2<Any?>,
        queryState: c2.i1_2<Any?>,
        composer: c2.r_2,
        changedFlags: Int,
    ) {
        val emptyValue = c2.l_2.a
        val fillModifier = o2.o.a
        var changed = changedFlags
        // Uses the same flag derivation and skip rule as scannerContent. For example, changedFlags
        // 18 skips rendering.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(padding)) 4 else 2)
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val columnModifier = androidx.compose.foundation.layout.b_2.g(fillModifier, padding)
                .i(androidx.compose.foundation.layout.c_2.b)
            val columnPolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
            val columnKey = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.l()
            val columnMaterialized = o2.a_2.c(composer, columnModifier)
            val nodeFactory = n3.j_2.b
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            c2.b0_2.t(n3.j_2.f, composer, columnPolicy)
            c2.b0_2.t(n3.j_2.e, composer, columnLocals)
            val setCompositeKey = n3.j_2.g
            if (composer.S || composer.P() != columnKey) {
                a1.k_2.v(columnKey, composer, columnKey, setCompositeKey)
            }
            c2.b0_2.t(n3.j_2.d, composer, columnMaterialized)
            // GroupSetup.isNameStep reads showState to pick the name step or member selection.
            // Each branch has its own a0 key and matching p(false).
            if (GroupSetup.isNameStep(showState)) {
                composer.a0(-719608556)
                // requestsState holds the group name text for this step. Its updater is built only
                // when P returns emptyValue, with no dependency check.
                val name = requestsState.value as String
                var onNameChange = composer.P()
                if (onNameChange == emptyValue) {
                    onNameChange = StateUpdater(8, requestsState)
                    composer.k0(onNameChange)
                }
                // The third argument is the selected count plus one: with 3 entries in
                // selectedState, it passes 4.
                GroupSetup.NameStep(
                    name, onNameChange as bk.l_2, (selectedState.value as Set<*>).size + 1,
                    busyState.value as Boolean, messageState.value as String, composer, 390,
                )
                composer.p(false)
            } else {
                composer.a0(-719316195)
                // In this step, each callback (query updater, both mappers, the empty action and
                // the toggle) is built only when P returns emptyValue. None of them has a
                // dependency check.
                val query = queryState.value as String
                var onQueryChange = composer.P()
                if (onQueryChange == emptyValue) {
                    onQueryChange = StateUpdater(9, queryState)
                    composer.k0(onQueryChange)
                }
                val queryCallback = onQueryChange as bk.l_2
                var firstMapper = composer.P()
                if (firstMapper == emptyValue) {
                    firstMapper = ValueMapper(4)
                    composer.k0(firstMapper)
                }
                val firstCallback = firstMapper as bk.l_2
                var secondMapper = composer.P()
                if (secondMapper == emptyValue) {
                    secondMapper = ValueMapper(5)
                    composer.k0(secondMapper)
                }
                val secondCallback = secondMapper as bk.l_2
                var emptyAction = composer.P()
                if (emptyAction == emptyValue) {
                    emptyAction = c2.g0_2(16)
                    composer.k0(emptyAction)
                }
                val action = emptyAction as bk.a_2
                val selectorModifier = j1.v_2.a(fillModifier)
                val selected = selectedState.value as Set<*>
                var onToggle = composer.P()
                if (onToggle == emptyValue) {
                    onToggle = StateUpdater(10, selectedState)
                    composer.k0(onToggle)
                }
                val toggleCallback = onToggle as bk.l_2
                // Format arguments for selected_n_of_limit: with 3 selected and
                // Limits.maxMembers() returning L, the label is built from 3 and L.
                val formatArgs = arrayOfNulls<Any>(2)
                formatArgs[0] = (selectedState.value as Set<*>).size
                formatArgs[1] = Limits.maxMembers()
                MemberSelection.MemberSelector(
                    query, queryCallback, firstCallback, secondCallback, action, selectorModifier, selected, null,
                    toggleCallback, o9.a_2.b(R.string.selected_n_of_limit, *formatArgs), composer, 100691376, 128,
                )
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.V()
        }
    }

    // Pending requests list, or a placeholder when there are none.
    private fun pendingRequestsContent(
        padding: j1.b1_2,
        context: Context,
        thread: ChatThread?,
        scope: CoroutineScope,
        blockedState: c2.i1_2<Any?>,
        composer: c2.r_2,
        changedFlags: Int,
    ) {
        val emptyValue = c2.l_2.a
        val fillModifier = o2.o.a
        // showState is the loading flag and requestsState the request list in this view.
        val loadingState: c2.d3_2<Any?> = showState
        var changed = changedFlags
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.f(padding)) 4 else 2)
        }
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val loading = loadingState.value as Boolean
            val requests = requestsState
            // The placeholder shows only when loading is false and the list is empty. While
            // loading, even an empty list takes the list branch. requests.value must be a List, or
            // the cast fails.
            if (!loading && (requests.value as List<*>).isEmpty()) {
                composer.a0(-790344750)
                val boxModifier = androidx.compose.foundation.layout.b_2.g(fillModifier, padding)
                    .i(androidx.compose.foundation.layout.c_2.b)
                val boxPolicy = j1.o.e(o2.c_2.Z, false)
                val boxKey = java.lang.Long.hashCode(composer.T)
                val boxLocals = composer.l()
                val boxMaterialized = o2.a_2.c(composer, boxModifier)
                val nodeFactory = n3.j_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.n0()
                }
                c2.b0_2.t(n3.j_2.f, composer, boxPolicy)
                c2.b0_2.t(n3.j_2.e, composer, boxLocals)
                val setCompositeKey = n3.j_2.g
                if (composer.S || composer.P() != boxKey) {
                    a1.k_2.v(boxKey, composer, boxKey, setCompositeKey)
                }
                c2.b0_2.t(n3.j_2.d, composer, boxMaterialized)
                y1.t6_2.b(
                    o9.a_2.b(R.string.no_pending_requests), null, (composer.j(y1.r0_2.a) as y1.p0_2).s, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                )
                composer.p(true)
                composer.p(false)
            } else {
                // The list branch opens and at once closes an empty group, keeping the same
                // a0/p(false) pairing as the placeholder branch.
                composer.a0(-790094890)
                composer.p(false)
                val listModifier = androidx.compose.foundation.layout.b_2.g(fillModifier, padding)
                    .i(androidx.compose.foundation.layout.c_2.b)
                // The list content is rebuilt only when context, thread or scope changes. requests
                // and blockedState are passed to PendingRequestList as holders, not as their
                // current values.
                val dependenciesChanged = composer.h(context) or composer.h(thread) or composer.h(scope)
                var listContent = composer.P()
                if (dependenciesChanged || listContent == emptyValue) {
                    val requestList = PendingRequestList(requests, thread, scope, context, blockedState)
                    composer.k0(requestList)
                    listContent = requestList
                }
                // listModifier applies the padding and then the c_2.b modifier, the same chain the
                // placeholder box uses.
                fc.q_2.a(0, 254, listContent as bk.l_2, composer, null, null, null, null, null, listModifier, false)
            }
        } else {
            composer.V()
        }
    }

    // List content inside the pull-to-refresh box.
    private fun refreshContent(
        leadingAction: bk.a_2,
        trailingAction: bk.a_2,
        decimal: BigDecimal?,
        onSelect: bk.l_2,
        boxScope: androidx.compose.foundation.layout.a_2,
        composer: c2.r_2,
        changed: Int,
    ) {
        val emptyValue = c2.l_2.a
        val shape = v2.i0_2.a
        // Same skip rule as approveJoinItem: changed 16 skips rendering, while 0 or 1 proceeds.
        if (composer.S(1 and changed, (changed and 0x11) != 16)) {
            val colorModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.b,
                AppColors.background(),
                shape,
            )
            val horizontal = 20f
            val vertical = 12f
            // The content padding is 20 on both horizontal sides and 12 on both vertical sides,
            // passed as 20, 12, 20, 12.
            val contentPadding = j1.d1_2(horizontal, vertical, horizontal, vertical)
            // The list content is rebuilt when any of the four inputs changes. showState and
            // requestsState are also captured, taken from this object's fields.
            val dependenciesChanged = composer.f(leadingAction) or composer.f(trailingAction) or
                composer.f(decimal) or composer.f(onSelect)
            var listContent = composer.P()
            if (dependenciesChanged || listContent == emptyValue) {
                listContent = com.valtatix.android.sdk.storage.data.dao.o(
                    leadingAction, trailingAction, decimal, showState, onSelect, requestsState, 2,
                )
                composer.k0(listContent)
            }
            fc.q_2.a(384, 250, listContent as bk.l_2, composer, null, null, contentPadding, null, null, colorModifier, false)
        } else {
            composer.V()
        }
    }

    // Dropdown menu entries for a group or thread.
    private fun dropdownContent(
        group: Group?,
        dismiss: bk.a_2,
        thread: ChatThread?,
        thirdState: c2.i1_2<Any?>,
        menuScope: j1.v_2,
        composer: c2.r_2,
        changed: Int,
    ) {
        val emptyValue = c2.l_2.a
        // Same skip rule as approveJoinItem: changed 16 skips, and V runs instead.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            // The first entry appears only for a non-null group. Without one, an empty group keeps
            // the a0/p(false) pairing and the menu starts with the divider.
            if (group != null) {
                composer.a0(2115421467)
                val firstText = PairingComposables.firstOptionText
                val dismissChanged = composer.f(dismiss)
                var firstAction = composer.P()
                // The first entry's action is rebuilt when dismiss changes and also captures
                // showState.
                if (dismissChanged || firstAction == emptyValue) {
                    firstAction = MenuAction(dismiss, showState, 6)
                    composer.k0(firstAction)
                }
                y1.n_2.b(
                    firstText, firstAction as bk.a_2, null, PairingComposables.firstOptionIcon, false, null, null,
                    composer, 3078, 500,
                )
                composer.p(false)
            } else {
                composer.a0(2115754934)
                composer.p(false)
            }
            y1.r4_2.c(null, 0.0f, AppColors.divider(), composer, 0, 3)
            // The second and third entries pass thread != null in the fifth argument, where the
            // first entry passes false. With no thread, they still render but receive false there.
            val hasThread = thread != null
            val secondText = PairingComposables.secondOptionText
            // StatePairAction(showState, requestsState, 1) is built only when P returns emptyValue
            // and is not rebuilt afterwards.
            var secondAction = composer.P()
            if (secondAction == emptyValue) {
                secondAction = StatePairAction(showState, requestsState, 1)
                composer.k0(secondAction)
            }
            y1.n_2.b(
                secondText, secondAction as bk.a_2, null, PairingComposables.secondOptionIcon, hasThread, null, null,
                composer, 3126, 468,
            )
            y1.r4_2.c(null, 0.0f, AppColors.divider(), composer, 0, 3)
            val hasThreadForThird = thread != null
            // The label and icon for the third entry both come from GroupOptionLabel over group,
            // which may be null here, with selectors 0 and 1.
            val thirdText = k2.p.d(-174807085, GroupOptionLabel(group, 0), composer)
            var thirdAction = composer.P()
            if (thirdAction == emptyValue) {
                // This action pairs showState with thirdState, the holder taken from extra, using
                // selector 2. Like the second action, it has no dependency check.
                thirdAction = StatePairAction(showState, thirdState, 2)
                composer.k0(thirdAction)
            }
            y1.n_2.b(
                thirdText, thirdAction as bk.a_2, null, k2.p.d(1798200406, GroupOptionLabel(group, 1), composer),
                hasThreadForThird, null, null, composer, 3126, 468,
            )
        } else {
            composer.V()
        }
    }
}
