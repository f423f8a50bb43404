// Stand-in for Compose foundation's ParagraphLayoutCache (internal there) under the R8 name the text
// node t1.q_2 reads: its fields (a text, b style, c font resolver, d overflow, e soft wrap, f max
// lines, g min lines, i density, j paragraph, k overflowed, l layout size, m min-lines constrainer,
// n intrinsics, o their direction, p the last constraints; sizes and constraints packed) and d the
// density, e(direction) the intrinsics, b(constraints, direction) a new paragraph, a(width, direction)
// the intrinsic height. The text work is the library's ParagraphIntrinsics and Paragraph.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import androidx.compose.foundation.text.modifiers.finalConstraints
import androidx.compose.foundation.text.modifiers.finalMaxLines
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.ceil

class e_2(
    @JvmField var a: String,
    @JvmField var b: TextStyle,
    @JvmField var c: FontFamily.Resolver,
    @JvmField var d: Int,
    @JvmField var e: Boolean,
    @JvmField var f: Int,
    @JvmField var g: Int,
) {
    @JvmField var i: Density? = null
    @JvmField var j: TextParagraph? = null
    @JvmField var k: Boolean = false
    @JvmField var l: Long = 0L
    @JvmField var m: app.ui3.ab_2? = null
    @JvmField var n: TextIntrinsics? = null
    @JvmField var o: LayoutDirection? = null
    @JvmField var p: Long = Constraints.fixed(0, 0).value
    private var lastDensity = Float.NaN
    private var lastFontScale = Float.NaN
    private var intrinsicHeightWidth = -1
    private var intrinsicHeight = -1

    /** Sets the density; a changed one (density or font scale) drops what was laid out. */
    fun d(density: Density) {
        val changed = i != null && (density.density != lastDensity || density.fontScale != lastFontScale)
        if (i == null || changed) {
            i = density
            lastDensity = density.density
            lastFontScale = density.fontScale
        }
        if (changed) markDirty()
    }

    fun e(layoutDirection: LayoutDirection): TextIntrinsics {
        val current = n
        val intrinsics = if (current == null || layoutDirection != o || current.c()) {
            o = layoutDirection
            TextIntrinsics(ParagraphIntrinsics(a, resolveDefaults(b, layoutDirection), emptyList(), emptyList(), i!!, c))
        } else {
            current
        }
        n = intrinsics
        return intrinsics
    }

    fun b(constraints: Long, layoutDirection: LayoutDirection): TextParagraph {
        val intrinsics = e(layoutDirection)
        val overflow = TextOverflow(d)
        val paragraph = Paragraph(
            intrinsics.intrinsics,
            finalConstraints(Constraints(constraints), e, overflow, intrinsics.intrinsics.maxIntrinsicWidth),
            finalMaxLines(e, overflow, f),
            overflow,
        )
        return TextParagraph(paragraph, intrinsics)
    }

    fun a(width: Int, layoutDirection: LayoutDirection): Int {
        if (width == intrinsicHeightWidth && intrinsicHeightWidth != -1) return intrinsicHeight
        var constraints = Constraints(0, width, 0, Constraints.Infinity).value
        if (g > 1) {
            val constrainer = app.ui3.ab_2.a(m, layoutDirection, b, i!!, c)
            m = constrainer
            constraints = constrainer.a(g, constraints)
        }
        val height = ceil(b(constraints, layoutDirection).b()).toInt().coerceAtLeast(Constraints(constraints).minHeight)
        intrinsicHeightWidth = width
        intrinsicHeight = height
        return height
    }

    /** A new text, style or layout argument: what was laid out is dropped. */
    fun update(text: String, style: TextStyle, resolver: FontFamily.Resolver, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int) {
        a = text
        b = style
        c = resolver
        d = overflow
        e = softWrap
        f = maxLines
        g = minLines
        markDirty()
    }

    /** The laid-out text as a TextLayoutResult (for semantics), or null before the first layout. */
    fun textLayoutResult(style: TextStyle): TextLayoutResult? {
        val direction = o ?: return null
        val density = i ?: return null
        if (j == null || n == null) return null
        val text = AnnotatedString(a)
        val last = Constraints(p)
        val constraints = Constraints(maxWidth = last.maxWidth, maxHeight = last.maxHeight)
        val overflow = TextOverflow(d)
        return TextLayoutResult(
            TextLayoutInput(text, style, emptyList(), f, e, overflow, density, direction, c, constraints),
            MultiParagraph(MultiParagraphIntrinsics(text, style, emptyList(), density, c), constraints, f, overflow),
            IntSize(l),
        )
    }

    private fun markDirty() {
        j = null
        n = null
        o = null
        intrinsicHeightWidth = -1
        intrinsicHeight = -1
        p = Constraints.fixed(0, 0).value
        l = 0L
        k = false
    }

    override fun toString() = "ParagraphLayoutCache(paragraph=${if (j != null) "<paragraph>" else "null"})"
}

/** The intrinsics as the node reads them: c stale fonts, j/n the min/max intrinsic width, Q0 the line intrinsics. */
class TextIntrinsics(@JvmField val intrinsics: ParagraphIntrinsics) {
    @JvmField val Q0 = LineIntrinsics(intrinsics)

    fun c(): Boolean = intrinsics.hasStaleResolvedFonts

    fun j(): Float = intrinsics.minIntrinsicWidth

    fun n(): Float = intrinsics.maxIntrinsicWidth
}

/** c: the widest the text is laid out on its lines. */
class LineIntrinsics(private val intrinsics: ParagraphIntrinsics) {
    fun c(): Float = intrinsics.maxIntrinsicWidth
}

/** A laid-out paragraph as the node reads it: a its intrinsics, d its lines, b() height, d() width, f/g paint (colour or brush). */
class TextParagraph(private val paragraph: Paragraph, @JvmField val a: TextIntrinsics) {
    @JvmField val d = ParagraphLines(paragraph)

    fun b(): Float = paragraph.height

    fun d(): Float = paragraph.width

    fun f(canvas: x2.DrawCanvas, color: Long, shadow: v2.l0_2, decoration: j4.l_2, drawStyle: x2.e_2) =
        paragraph.paint(canvas as Any as Canvas, Color(color.toULong()), shadow as Any as Shadow, decoration as Any as TextDecoration, drawStyle as Any as DrawStyle)

    fun g(canvas: x2.DrawCanvas, brush: Brush, alpha: Float, shadow: v2.l0_2, decoration: j4.l_2, drawStyle: x2.e_2) =
        paragraph.paint(canvas as Any as Canvas, brush, alpha, shadow as Any as Shadow, decoration as Any as TextDecoration, drawStyle as Any as DrawStyle)
}

/** d whether lines were cut at the maximum, g the line count, d(line) a line's baseline. */
class ParagraphLines(private val paragraph: Paragraph) {
    val d: Boolean get() = paragraph.didExceedMaxLines

    val g: Int get() = paragraph.lineCount

    fun d(line: Int): Float = paragraph.getLineBaseline(line)
}
