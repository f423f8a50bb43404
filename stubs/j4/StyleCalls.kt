// The members of Compose text's style classes, Offset, Locale and LocaleList that the text savers
// (app.wallet.ui3.ContentLambda kinds 14 on) reach under short names (build/aliases/compose-ui.txt),
// and kotlin.NoWhenBranchMatchedException's construction (cc.i_2).
package j4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

object StyleCalls {
    @JvmStatic fun decorationMask(decoration: TextDecoration): Int = decoration.mask
    @JvmStatic fun decorationNone(): TextDecoration = TextDecoration.None
    @JvmStatic fun scaleX(transform: TextGeometricTransform): Float = transform.scaleX
    @JvmStatic fun skewX(transform: TextGeometricTransform): Float = transform.skewX
    @JvmStatic @JvmName("firstLine") fun firstLine(indent: TextIndent): TextUnit = indent.firstLine
    @JvmStatic @JvmName("restLine") fun restLine(indent: TextIndent): TextUnit = indent.restLine
    @JvmStatic @JvmName("indent") fun indent(firstLine: TextUnit, restLine: TextUnit): TextIndent = TextIndent(firstLine, restLine)
    @JvmStatic @JvmName("multiplier") fun multiplier(shift: BaselineShift?): Float = shift!!.multiplier
    // LineHeightStyle's value classes keep their values private: read and boxed as the savers' own
    // compiled code does, through their unbox-impl and box-impl.
    @JvmStatic fun alignment(style: LineHeightStyle): Float = unbox(style.alignment) as Float
    @JvmStatic fun trim(style: LineHeightStyle): Int = unbox(style.trim) as Int
    @JvmStatic fun mode(style: LineHeightStyle): Int = unbox(style.mode) as Int
    @JvmStatic @JvmName("alignmentBox")
    fun alignmentBox(value: Float): LineHeightStyle.Alignment? = box(LineHeightStyle.Alignment::class.java, Float::class.javaPrimitiveType!!, value) as LineHeightStyle.Alignment?
    @JvmStatic @JvmName("trimBox")
    fun trimBox(value: Int): LineHeightStyle.Trim? = box(LineHeightStyle.Trim::class.java, Int::class.javaPrimitiveType!!, value) as LineHeightStyle.Trim?
    @JvmStatic @JvmName("modeBox")
    fun modeBox(value: Int): LineHeightStyle.Mode? = box(LineHeightStyle.Mode::class.java, Int::class.javaPrimitiveType!!, value) as LineHeightStyle.Mode?
    @JvmStatic fun locales(list: LocaleList): List<Locale> = list.localeList
    @JvmStatic fun platformLocale(locale: Locale): java.util.Locale = java.util.Locale.forLanguageTag(locale.toLanguageTag())
    @JvmStatic @JvmName("offsetBox") fun offsetBox(packed: Long): Offset? = Offset(packed)
    @JvmStatic @JvmName("offsetValue") fun offsetValue(offset: Offset?): Long = offset!!.packedValue
    @JvmStatic fun offsetEqual(first: Long, second: Long): Boolean = Offset(first) == Offset(second)
    private fun unbox(boxed: Any): Any = boxed.javaClass.getMethod("unbox-impl").invoke(boxed)!!
    private fun box(type: Class<*>, valueType: Class<*>, value: Any): Any = type.getMethod("box-impl", valueType).invoke(null, value)!!

    /**
     * The flag is ignored: whatever is passed, the exception comes from Kotlin's no-argument
     * constructor, so it carries no message and no cause.
     */
    @JvmStatic fun noWhenBranch(flag: Boolean): NoWhenBranchMatchedException = NoWhenBranchMatchedException()
}
