/*
 * Two composable functions share one pattern: they merge the caller's changed bits into a dirty
 * mask, skip their body when composer.S allows, keep values in composer slots read with P and
 * written with k0 (recomputing only when the slot holds c2.l_2.a or an input changed), and
 * register a restart lambda on the current scope. scaleToInt is plain arithmetic: it gives bits
 * per second when dataSize is in bytes and durationUs in microseconds.
 */
package app.util

import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.math.RoundingMode
import java.util.UUID

/**
 * Hosts [content2] in a separate view attached to the current view, with explicit composer arguments.
 */
internal fun ComposeViewHost(
    content: bk.a_2,
    content1: o4.r_2,
    content2: k2.j_2,
    composer: c2.r_2,
    changed: Int,
) {
    composer.b0(826668973)
    // Each parameter owns a bit group; when the caller left content's group (mask 6) empty, it is
    // filled with 4 if composer.h reports content changed, else 2.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(content)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(content1)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.h(content2)) 256 else 128) else dirty
    // The body may be skipped only when bit 0 is clear and every parameter's group reads 2; that
    // pattern is 2 + 16 + 128 = 146 under mask 0x93.
    if (composer.S(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
        val view = composer.j(AndroidCompositionLocals_androidKt.f) as View
        val density = composer.j(o3.i1_2.h) as k4.c_2
        val layoutDirection = composer.j(o3.i1_2.n) as k4.m_2
        val parent = c2.b0_2.q(composer)
        val currentContent = c2.b0_2.r(content2, composer)
        val noInputs = arrayOfNulls<Any>(0)
        val empty = c2.l_2.a
        var idFactory = composer.P()
        // The id factory is stored once, so later passes reuse it and uniqueId stays stable.
        if (idFactory === empty) {
            idFactory = o4.d_2.s
            composer.k0(idFactory)
        }
        val uniqueId = l2.j_2.c(noInputs, idFactory as bk.a_2, composer) as UUID
        val hostChanged = composer.f(view) or composer.f(density)
        var hostValue = composer.P()
        // The host is rebuilt, and its layout given the parent context and current content, only
        // when view or density changes or nothing is stored yet.
        if (hostChanged || hostValue === empty) {
            val newHost = o4.s_2(content, content1, view, layoutDirection, density, uniqueId)
            val wrapper = o4.c_2(0, currentContent)
            val lambda = k2.j_2(true, 346960332, wrapper)
            val layout = newHost.P0
            layout.setParentCompositionContext(parent)
            layout.U0.setValue(lambda)
            layout.Y0 = true
            layout.c()
            composer.k0(newHost)
            hostValue = newHost
        }
        val host = hostValue as o4.s_2
        val launchChanged = composer.h(host)
        var launchEffect = composer.P()
        if (launchChanged || launchEffect === empty) {
            launchEffect = li.p(host, null, 1)
            composer.k0(launchEffect)
        }
        c2.q0_2.d(launchEffect as bk.o, composer, oj.a0_2.a)
        val disposeChanged = composer.h(host)
        var disposeEffect = composer.P()
        if (disposeChanged || disposeEffect === empty) {
            disposeEffect = o4.a_2(host, 0)
            composer.k0(disposeEffect)
        }
        c2.q0_2.a(host, disposeEffect as bk.l_2, composer)
        // The update effect is recreated when the host changes, content's group reads 4,
        // content1's reads 32, or the layout direction ordinal changes.
        val updateChanged = composer.h(host) or
            ((dirtyAll and 0xe) == 4) or
            ((dirtyAll and 0x70) == 32) or
            composer.d(layoutDirection.ordinal)
        var updateEffect = composer.P()
        if (updateChanged || updateEffect === empty) {
            updateEffect = d1.i0_2(host, content, content1, layoutDirection, 2)
            composer.k0(updateEffect)
        }
        c2.q0_2.f(updateEffect as bk.a_2, composer)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // Stores a f1.a_2 holding the original four arguments on the scope, so a later run of this
        // scope can call the function with them again; nothing is stored when t() returns null.
        scope.d = f1.a_2(content, content1, content2, changed)
    }
}

/**
 * Emits a layout node for [modifier] and places [content] in it, with explicit composer arguments.
 */
internal fun StateChanged(
    modifier: o2.r_2,
    content: bk.o,
    composer: c2.r_2,
    changed: Int,
) {
    composer.b0(1090521195)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    // Same skip rule for two parameters: skipped only when bit 0 is clear and both groups read 2,
    // that is 2 + 16 = 18 under mask 0x13.
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        var policyValue = composer.P()
        if (policyValue === c2.l_2.a) {
            policyValue = o4.e_2.b
            composer.k0(policyValue)
        }
        val measurePolicy = policyValue as l3.l0_2
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = o2.a_2.c(composer, modifier)
        val nodeFactory = n3.j_2.b
        val flags = ((((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6)
        composer.d0()
        // A new node is created from nodeFactory only while inserting; otherwise n0 is called.
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        c2.b0_2.t(n3.j_2.f, composer, measurePolicy)
        c2.b0_2.t(n3.j_2.e, composer, localMap)
        val setHash = n3.j_2.g
        // The hash is written only while inserting or when the stored value differs from it.
        if (composer.S || composer.P() != compositeKeyHash) {
            a1.k_2.v(compositeKeyHash, composer, compositeKeyHash, setHash)
        }
        c2.b0_2.t(n3.j_2.d, composer, materialized)
        s6.d_2.k((flags shr 6) and 0xe, content, composer, true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = d1.v1(modifier, changed, 5, content)
    }
}

/**
 * Returns dataSize * 8,000,000 / durationUs rounded half up, or -2147483647 when an input
 * is not positive or the result does not fit a positive Int.
 */
internal fun scaleToInt(
    dataSize: Long,
    durationUs: Long,
): Int {
    // For example dataSize 1000 and durationUs 1,000,000 give 1000 * 8,000,000 / 1,000,000 = 8000.
    if (dataSize > 0L && durationUs > 0L) {
        val result = u6.g0_2.F(dataSize, 8000000L, durationUs, RoundingMode.HALF_UP)
        if (result > 0L && result <= 2147483647L) {
            return result.toInt()
        }
    }
    return -2147483647
}
