/*
 * Draws the rows and the sheet used to confirm a transaction, and parses a transaction request
 * from JSON. Each composable follows one sequence: call composer.b0 with a fixed key, then fold
 * into a dirty mask one of two bits per parameter, chosen by composer.f, g or h. It then tests
 * that mask through composer.S and either emits a node with its texts or calls composer.V().
 * Finally, when composer.t() returns a scope, it stores in that scope's d field an object built
 * from the original arguments. parseTransaction returns a TxRequest only when every field it reads
 * is well formed and every gas value stays within TxRequest's caps.
 */
package app.signing

import app.messaging.util.ComponentHolder
import app.resources.StringResources
import app.ui.ComposeContent
import app.ui.ComposeScreen
import app.ui.WalletButtonContent
import app.ui2.ThemeColors
import cc.solulu.wallet.R
import org.json.JSONArray
import java.math.BigInteger

/**
 * Fixed wrappers with distinct integer keys; buttonLambda1 is passed into the sheet in
 * ShowConfirmDialog.
 */
val textLambda1 = k2.j_2(false, -1100302980, WalletButtonContent(1))
val textLambda2 = k2.j_2(false, 1267918795, WalletButtonContent(2))
val buttonLambda1 = k2.j_2(false, 1298440848, ComposeContent(2))
val textLambda3 = k2.j_2(false, 716303409, WalletButtonContent(3))
val textLambda4 = k2.j_2(false, -1851926144, WalletButtonContent(4))
val buttonLambda2 = k2.j_2(false, 2077064517, ComposeContent(3))
val textLambda5 = k2.j_2(false, 1671919616, WalletButtonContent(5))
val buttonLambda3 = k2.j_2(false, -1341661373, ComposeContent(4))
val buttonLambda4 = k2.j_2(false, -341419961, ComposeContent(5))
val textLambda6 = k2.j_2(false, -1012888466, WalletButtonContent(6))

fun ShowLabeledValue(label: String, value: String, composer: c2.r_2, changed: Int) {
    composer.b0(626796403)
    // label adds 4 or 2 and value adds 32 or 16; with changed = 0 and both checks false, i is 18.
    val i = changed or (if (composer.f(label)) 4 else 2) or (if (composer.f(value)) 32 else 16)
    // Mask 19 keeps bits 1, 2 and 16, so the comparison with 18 is false only when bits 2 and 16
    // are set and bit 1 is clear.
    if (composer.S(i and 1, (i and 19) != 18)) {
        val modifier = o2.o.a
        val columnModifier = androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 6f, 1)
        val measurePolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = o2.a_2.c(composer, columnModifier)
        val constructor = n3.j_2.b
        // Emit the layout node, then set its measure policy, locals and modifier.
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        c2.b0_2.t(n3.j_2.f, composer, measurePolicy)
        c2.b0_2.t(n3.j_2.e, composer, localMap)
        val setHash = n3.j_2.g
        // a1.k_2.v runs when composer.S is true or composer.P() differs from the current hash, so
        // an unchanged hash skips the call.
        if (composer.S || composer.P() != hashCode) {
            a1.k_2.v(hashCode, composer, hashCode, setHash)
        }
        c2.b0_2.t(n3.j_2.d, composer, materialized)
        y1.t6_2.b(
            label,
            null,
            ThemeColors.textSecondary(),
            fc.z_2.c(12),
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
            (i and 14) or 3072,
            0,
            131058
        )
        // ((i shr 3) and 14) moves value's 16 or 32 down to 2 or 4, the slot that label's bits use
        // in the first call; 32 shr 3 is 4.
        y1.t6_2.b(
            value,
            androidx.compose.foundation.layout.b_2.l(modifier, 0.0f, 2f, 0.0f, 0.0f, 13),
            0L,
            fc.z_2.c(11),
            null,
            null,
            c4.r_2.c,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            ((i shr 3) and 14) or 3120,
            0,
            130996
        )
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // DetailsComposable receives the caller's changed, not the computed mask i, together with
        // label and value.
        scope.d = DetailsComposable(changed, 0, label, value)
    }
}

fun ShowToggledRow(
    label: String,
    value: String,
    toggled: Boolean,
    composer: c2.r_2,
    changed: Int,
    defaults: Int
) {
    composer.b0(-745672510)
    val i = changed or (if (composer.f(label)) 4 else 2) or (if (composer.f(value)) 32 else 16)
    // Bit 4 of defaults means the caller left toggled out; dirty then gets 384, which sets both
    // toggled bits, and toggled is replaced by false once the check passes.
    val toggledDefault = defaults and 4
    val dirty: Int
    if (toggledDefault != 0) {
        dirty = i or 384
    } else {
        dirty = i or (if (composer.g(toggled)) 256 else 128)
    }
    var isToggled = toggled
    // Mask 147 holds bits 1, 2, 16 and 128; with label and value giving their lower bits and
    // toggled defaulted, dirty is 402, and 402 and 147 is 146, so the comparison is false.
    if (composer.S(dirty and 1, (dirty and 147) != 146)) {
        if (toggledDefault != 0) {
            isToggled = false
        }
        val modifier = o2.o.a
        val rowModifier = androidx.compose.foundation.layout.b_2.j(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
            0.0f,
            6f,
            1
        )
        val measurePolicy = j1.i1_2.a(j1.j_2.a, o2.c_2.R0, composer, 0)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = o2.a_2.c(composer, rowModifier)
        val constructor = n3.j_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        c2.b0_2.t(n3.j_2.f, composer, measurePolicy)
        c2.b0_2.t(n3.j_2.e, composer, localMap)
        val setHash = n3.j_2.g
        if (composer.S || composer.P() != hashCode) {
            a1.k_2.v(hashCode, composer, hashCode, setHash)
        }
        c2.b0_2.t(n3.j_2.d, composer, materialized)
        val rowScope = j1.m1_2.a
        y1.t6_2.b(
            label,
            rowScope.a(modifier, 0.35f, true),
            ThemeColors.textSecondary(),
            fc.z_2.c(13),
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
            (dirty and 14) or 3072,
            0,
            131056
        )
        val fontSize = fc.z_2.c(13)
        // A toggled row draws value with weight c4.k_2.Z and ThemeColors.accent(); otherwise it
        // uses weight c4.k_2.X and the color read from y1.r0_2.a.
        val weight = if (isToggled) c4.k_2.Z else c4.k_2.X
        val color: Long
        if (isToggled) {
            // Each branch calls composer.a0 with its own key, followed by composer.p(false); only
            // the order relative to reading the color differs.
            composer.a0(104489540)
            composer.p(false)
            color = ThemeColors.accent()
        } else {
            composer.a0(104490759)
            color = (composer.j(y1.r0_2.a) as y1.p0_2).q
            composer.p(false)
        }
        y1.t6_2.b(
            value,
            rowScope.a(modifier, 0.65f, true),
            color,
            fontSize,
            null,
            weight,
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
            ((dirty shr 3) and 14) or 3072,
            0,
            131024
        )
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // Gets isToggled, which is false here when the default applied and the check passed,
        // together with the caller's defaults.
        scope.d = ComposeLambdaD(label, value, isToggled, changed, defaults)
    }
}

fun ShowConfirmDialog(
    txRequest: TxRequest,
    siteName: String,
    siteDomain: String,
    domainUnverified: Boolean,
    onConfirm: () -> Unit,
    onReject: () -> Unit,
    composer: c2.r_2,
    changed: Int
) {
    composer.b0(1576351044)
    // txRequest adds 4 or 2, siteName adds 32 or 16, and siteDomain adds 256 or 128.
    val i = (if (composer.h(txRequest)) 4 else 2) or changed or (if (composer.f(siteName)) 32 else 16) or (if (composer.f(siteDomain)) 256 else 128)
    // domainUnverified's bits, 2048 or 1024, are computed only when the caller left bits 3072
    // clear; onConfirm adds 16384 or 8192 and onReject adds 131072 or 65536.
    val dirty = (if ((changed and 3072) == 0) i or (if (composer.g(domainUnverified)) 2048 else 1024) else i) or (if (composer.h(onConfirm)) 16384 else 8192) or (if (composer.h(onReject)) 131072 else 65536)
    // 74899 is bit 1 plus each parameter's lower bit (2, 16, 128, 1024, 8192, 65536), and 74898 is
    // the same sum without bit 1, so the comparison is false only when all six lower bits are set
    // and bit 1 is clear.
    if (composer.S(dirty and 1, (dirty and 74899) != 74898)) {
        val chain = txRequest.findChain()
        // With no matching Chain entry, the name is the R.string.chain_id string formatted with
        // the numeric chainId; networkName becomes empty when no entry matches or the entry has
        // none.
        val chainName = if (chain != null) chain.displayName else StringResources.getString(R.string.chain_id, txRequest.chainId)
        val chain2 = txRequest.findChain()
        val networkName = if (chain2 != null) (chain2.networkName ?: "") else ""
        val sheetTheme = ThemeColors.dialogBackground()
        // The three content lambdas each get a fixed key: the first closes over onConfirm and
        // txRequest, the second over onReject, and the third over the site details, chainName and
        // networkName.
        val lambda1 = k2.p.d(-1594720884, c2.u_2(1, onConfirm, txRequest), composer)
        val lambda2 = k2.p.d(-148140018, ComposeScreen(2, onReject), composer)
        val lambda3 = k2.p.d(2021731281, TransactionDetailsContent(siteName, siteDomain, domainUnverified, txRequest, chainName, networkName), composer)
        // onReject goes in as the first argument, and its change bits follow via (dirty shr 15)
        // and 14: 65536 shr 15 is 2 and 131072 shr 15 is 4.
        y1.r4_2.a(onReject, lambda1, null, lambda2, null, buttonLambda1, lambda3, null, sheetTheme, 0L, 0L, 0L, 0.0f, null, composer, ((dirty shr 15) and 14) or 0x1b0c30, 16020)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = ComposeLambdaC(txRequest, siteName, siteDomain, domainUnverified, onConfirm, onReject, changed)
    }
}

fun ShowAmountRow(label: String, value: String, color: Long, composer: c2.r_2, changed: Int) {
    composer.b0(265987802)
    val i = changed or (if (composer.f(label)) 4 else 2) or (if (composer.f(value)) 32 else 16)
    if (composer.S(i and 1, (i and 147) != 146)) {
        val modifier = o2.o.a
        val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        // The single value 10 feeds the top offset, the p1.e_2.b call and the outer b_2.h call, so
        // changing spacing changes all three.
        val spacing = 10f
        // Tinted, rounded box with a top margin.
        val boxModifier = androidx.compose.foundation.layout.b_2.h(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.b_2.l(fullWidth, 0.0f, spacing, 0.0f, 0.0f, 13),
                v2.s_2.b(color, 0.12f),
                p1.e_2.b(spacing)
            ),
            spacing
        )
        val measurePolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = o2.a_2.c(composer, boxModifier)
        val constructor = n3.j_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        c2.b0_2.t(n3.j_2.f, composer, measurePolicy)
        c2.b0_2.t(n3.j_2.e, composer, localMap)
        val setHash = n3.j_2.g
        if (composer.S || composer.P() != hashCode) {
            a1.k_2.v(hashCode, composer, hashCode, setHash)
        }
        c2.b0_2.t(n3.j_2.d, composer, materialized)
        // label is drawn in the caller's color with weight c4.k_2.Z and fc.z_2.c(13); value is
        // drawn below it in ThemeColors.textSecondary().
        y1.t6_2.b(
            label,
            null,
            color,
            fc.z_2.c(13),
            null,
            c4.k_2.Z,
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
            (i and 14) or 0x30d80,
            0,
            131026
        )
        y1.t6_2.b(
            value,
            androidx.compose.foundation.layout.b_2.l(modifier, 0.0f, 4f, 0.0f, 0.0f, 13),
            ThemeColors.textSecondary(),
            fc.z_2.c(11),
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
            ((i shr 3) and 14) or 3120,
            0,
            131056
        )
        composer.p(true)
    } else {
        composer.V()
    }
    val scope = composer.t()
    if (scope != null) {
        // SessionLambda receives changed, color, label and value in that order, which differs from
        // this function's parameter order.
        scope.d = SessionLambda(changed, color, label, value)
    }
}

/**
 * Reads only element 0 of the array, and an empty array or a non-object first element gives null;
 * chainId is stored as passed in, not read from the JSON.
 */
fun parseTransaction(obj: JSONArray, chainId: Int): TxRequest? {
    val localObject = obj.optJSONObject(0) ?: return null
    // A missing key makes opt return null and a non-string value fails the cast, so both reject
    // the request before isAddress runs.
    val to = localObject.opt("to") as? String ?: return null
    val from = localObject.opt("from") as? String ?: return null

    if (!HexUtils.isAddress(to) || !HexUtils.isAddress(from)) return null

    val bigValue: BigInteger
    val valueStr = localObject.opt("value")
    // A missing value means zero, but a value that is present and not a string rejects the whole
    // request; this includes a JSON number or JSONObject.NULL from an explicit null.
    if (valueStr == null) {
        bigValue = BigInteger.ZERO
    } else {
        if (valueStr !is String) return null
        bigValue = HexUtils.parseHex(valueStr) ?: return null
    }

    val data: ByteArray
    var dataStr = localObject.opt("data")
    if (dataStr == null) {
        data = ByteArray(0)
    } else {
        if (dataStr !is String) return null
        // One prefix is stripped, so "0x0aff" becomes "0aff", and an empty remainder, as from
        // "0x", gives empty calldata.
        if (dataStr.startsWith("0x") || dataStr.startsWith("0X")) {
            dataStr = dataStr.substring(2)
        }
        if (dataStr.length == 0) {
            data = ByteArray(0)
        } else if (dataStr.length % 2 != 0 || !HexUtils.HEX_PATTERN.d(dataStr)) {
            return null
        } else {
            val arr = ByteArray(dataStr.length / 2)
            for (m in arr.indices) {
                // Each pair is parsed as 0..255 and narrowed to a signed byte, so "ff" becomes -1,
                // which toHexData turns back into "ff".
                arr[m] = dataStr.substring(m * 2, m * 2 + 2).toInt(16).toByte()
            }
            data = arr
        }
    }

    var gasLimitVal = localObject.opt("gas")
    // gasLimit is consulted only when the gas key is absent; a gas value that is present but
    // invalid is not replaced by it.
    if (gasLimitVal == null) gasLimitVal = localObject.opt("gasLimit")
    val mGasLimit = parseGasValue(gasLimitVal, TxRequest.MAX_GAS_LIMIT) ?: return null

    val gasPrice = parseGasValue(localObject.opt("gasPrice"), TxRequest.MAX_GAS_PRICE) ?: return null
    val mFeeCap = parseGasValue(localObject.opt("maxFeePerGas"), TxRequest.MAX_GAS_PRICE) ?: return null
    // maxPriorityFeePerGas is checked against the same cap and can reject the request, but its
    // value is not kept.
    parseGasValue(localObject.opt("maxPriorityFeePerGas"), TxRequest.MAX_GAS_PRICE) ?: return null

    return TxRequest(from, to, bigValue, data, mGasLimit.delegate as BigInteger?, gasPrice.delegate as BigInteger?, mFeeCap.delegate as BigInteger?, chainId)
}

fun parseGasValue(gasValue: Any?, limit: BigInteger): ComponentHolder? {
    // An absent field yields a holder, while a non-string, unparsable or above-limit value yields
    // null, which callers treat as rejection; absence and invalidity therefore stay distinct.
    if (gasValue == null) return ComponentHolder(null)
    if (gasValue !is String) return null
    val parsed = HexUtils.parseHex(gasValue)
    // The bound is inclusive: a value equal to limit passes, while one above it returns null.
    if (parsed == null || parsed > limit) return null
    return ComponentHolder(parsed)
}
