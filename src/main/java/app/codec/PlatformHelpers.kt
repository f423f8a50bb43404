/*
 * Groups small, independent implementations of several interfaces in one class, with static
 * helpers in its companion. The instance methods give fixed answers: apply returns its argument,
 * the subtitle factory supports no format, getCipherInstance resolves a JCA cipher, and
 * processComponents rebuilds components around a wrapping factory. The helpers read a generic type
 * argument, interpolate a curve, delete text around a cursor while respecting spans, and split a
 * name into a known prefix and a number. The only field, kind, is immutable and is read only by
 * toString, so no call order matters.
 */
package app.codec

import media.playback.metrics.ComponentFactoryWrapper
import android.media.MediaCodecInfo
import android.text.Editable
import android.text.Selection
import app.call.BadEvent
import com.google.firebase.components.ComponentRegistrar
import d6.InlineSpan
import d8.SubtitleParser
import d8.SubtitleParserFactory
import f6.EditBatcher
import ie.FormatSupportProvider
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.security.Provider
import java.util.Arrays
import javax.crypto.Cipher
import livekit.org.webrtc.a1_2
import livekit.org.webrtc.k1_2
import ne.ComponentDescriptor
import ne.ComponentProcessor
import ne.ParsedTransaction
import media.subtitle.AttachmentInfo
import media.subtitle.SubtitleAdapter
import ok.AuthOutcome
import ok.FfiConverterHelper
import pl.FqName
import r6.SemanticsCallback
import rm.NumberParser
import ur.LogLevel
import y6.PersonalSignState
import yi.AccessListItem

class PlatformHelpers(@JvmField val kind: Int) : FormatSupportProvider, ComponentProcessor, AccessListItem, k1_2, SubtitleParserFactory, PersonalSignState, ParsedTransaction {
    /**
     * Builds a new list in registrar order. A component with a non-null name is copied field for
     * field except its factory, which is replaced by a ComponentFactoryWrapper built from the name
     * and the original descriptor. Nameless components pass through unchanged.
     */
    override fun processComponents(registrar: ComponentRegistrar): List<ComponentDescriptor> {
        val components = registrar.components
        val wrapped = ArrayList<ComponentDescriptor>()
        for (component in components) {
            var current = component
            val implementation = current.name
            if (implementation != null) {
                val transformedFactory = ComponentFactoryWrapper(15, implementation, current)
                current = ComponentDescriptor(
                    implementation,
                    current.providedInterfaces,
                    current.dependencies,
                    current.instantiation,
                    current.type,
                    transformedFactory,
                    current.publishedEvents
                )
            }
            wrapped.add(current)
        }
        return wrapped
    }

    override fun apply(value: Any?): Any? = value

    /**
     * isSupported is always false and createSubtitleParser always throws IllegalStateException, so
     * callers that check isSupported first never reach the throw.
     */
    override fun isSupported(f: SemanticsCallback): Boolean = false

    /**
     * A null provider falls back to the default JCA search by transformation alone, and lookup
     * failures propagate as JCA exceptions.
     */
    override fun getCipherInstance(transformation: String, provider: Provider?): Cipher =
        provider?.let { Cipher.getInstance(transformation, it) } ?: Cipher.getInstance(transformation)

    override fun createSubtitleParser(f: SemanticsCallback): SubtitleParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun getFormatSupport(f: SemanticsCallback): Int = 1

    companion object {
        /**
         * Uses only the first type argument. A wildcard yields its first upper bound, so List<?
         * extends Number> gives Number and List<?> gives Object, while any other argument is
         * returned as is. A type with no arguments throws IllegalArgumentException.
         */
        @JvmStatic
        fun getParameterUpperBound(type: ParameterizedType): Type {
            val actualTypeArguments = type.actualTypeArguments
            if (actualTypeArguments.size <= 0) {
                throw IllegalArgumentException("Index 0 not in range [0," + actualTypeArguments.size + ") for " + type)
            }
            val first = actualTypeArguments[0]
            return if (first is WildcardType) first.upperBounds[0] else first
        }

        // Piecewise-linear lookup of |v| in t, mapped onto output; extrapolates linearly past the last point
        @JvmStatic
        fun interpolateCurve(v: Float, t: FloatArray, output: FloatArray): Float {
            val magnitude = Math.abs(v)
            val sign = Math.signum(v)

            // t must be sorted ascending for binarySearch, and output must be at least as long as
            // t. With t=[1,2] and output=[10,30], v=-2 is an exact hit and returns -30.
            val index = Arrays.binarySearch(t, magnitude)

            if (index >= 0) {
                return sign * output[index]
            }

            val insertionIndex = -(index + 1)
            val lowerIndex = insertionIndex - 1

            // Past the last knot, the line from the origin through the last point continues using
            // the signed v, so v=4 gives 30/2*4=60. A last knot at 0 returns 0 rather than
            // dividing by zero.
            if (lowerIndex >= t.size - 1) {
                val maxInput = t[t.size - 1]
                val maxOutput = output[t.size - 1]
                return if (maxInput == 0f) 0f else {
                    val extrapolation = maxOutput / maxInput
                    extrapolation * v
                }
            }

            val lowerInput: Float
            val upperInput: Float
            val lowerOutput: Float
            val upperOutput: Float

            // Below the first knot the segment starts at the origin, so v=0.5 gives 10*0.5=5.
            if (lowerIndex == -1) {
                lowerInput = 0f
                upperInput = t[0]
                lowerOutput = 0f
                upperOutput = output[0]
            } else {
                lowerInput = t[lowerIndex]
                upperInput = t[insertionIndex]
                lowerOutput = output[lowerIndex]
                upperOutput = output[insertionIndex]
            }

            val inputRange = upperInput - lowerInput
            // A zero-width segment gives fraction 0 instead of dividing by zero. For v=1.5,
            // insertionIndex is 1, the fraction is (1.5-1)/1=0.5, and the result is 10+20*0.5=20.
            val t01 = if (lowerInput == upperInput) 0f else (magnitude - lowerInput) / inputRange
            val clampedT01 = Math.max(0f, Math.min(1f, t01))

            val outputRange = upperOutput - lowerOutput
            val result = lowerOutput + (outputRange * clampedT01)

            return sign * result
        }

        // Deletes text around a collapsed cursor, widened to cover any InlineSpan it touches;
        // when counting in code points an unpaired surrogate cancels the deletion
        @JvmStatic
        fun deleteCodePointsAround(ctx: EditBatcher, editable: Editable?, offsetBefore: Int, offsetAfter: Int, uuid: Boolean): Boolean {
            // A null editable, a negative offset, a missing cursor or a non-collapsed selection
            // returns false and leaves the text untouched.
            if (editable != null && offsetBefore >= 0 && offsetAfter >= 0) {
                var start = Selection.getSelectionStart(editable)
                var end = Selection.getSelectionEnd(editable)
                if (start == -1 || end == -1 || start != end) return false

                var newStart = -1
                var newEnd = -1

                // Code-point mode walks outward one char at a time, counting a non-surrogate as
                // one and a complete surrogate pair as one. A half met in the wrong order leaves
                // the bound at -1. Running off either end clamps to 0 or to the length, unless a
                // half is still pending.
                if (uuid) {
                    var len = editable.length
                    var countBefore = 0
                    var charsBefore = Math.max(offsetBefore, 0)
                    if (start >= 0 && len >= start && charsBefore >= 0) {
                        // Example: the text a, b, then one emoji stored as two chars, with the
                        // cursor at 4 and offsetBefore 2. Index 3 is the low half and sets
                        // countBefore, index 2 completes the emoji, and index 1 counts b, so
                        // newStart is 1.
                        while (true) {
                            if (charsBefore == 0) {
                                newStart = start
                                break
                            }
                            if (--start < 0) {
                                newStart = if (countBefore != 0) -1 else 0
                                break
                            }
                            val c = editable[start]
                            if (countBefore != 0) {
                                if (!Character.isHighSurrogate(c)) break
                                charsBefore--
                                countBefore = 0
                            } else if (!Character.isSurrogate(c)) {
                                charsBefore--
                            } else if (Character.isHighSurrogate(c)) {
                                break
                            } else {
                                countBefore = 1
                            }
                        }
                    }

                    len = editable.length
                    var countAfter = 0
                    var charsAfter = Math.max(offsetAfter, 0)
                    if (end >= 0 && len >= end && charsAfter >= 0) {
                        while (true) {
                            if (charsAfter == 0) {
                                newEnd = end
                                break
                            }
                            if (end >= len) {
                                newEnd = if (countAfter != 0) -1 else len
                                break
                            }
                            val c = editable[end]
                            if (countAfter != 0) {
                                if (!Character.isLowSurrogate(c)) break
                                charsAfter--; end++
                                countAfter = 0
                            } else if (!Character.isSurrogate(c)) {
                                charsAfter--; end++
                            } else if (Character.isLowSurrogate(c)) {
                                break
                            } else {
                                end++
                                countAfter = 1
                            }
                        }
                    }

                    if (newStart == -1 || newEnd == -1) return false
                } else {
                    // Char mode only clamps, so a cursor at 2 with offsetBefore 5 gives newStart
                    // 0.
                    newStart = Math.max(start - offsetBefore, 0)
                    newEnd = Math.min(end + offsetAfter, editable.length)
                }

                // If getSpans finds no InlineSpan in the range, nothing is deleted and false is
                // returned, even when the range itself is valid.
                val spans = editable.getSpans(newStart, newEnd, InlineSpan::class.java)
                if (spans.isNullOrEmpty()) return false

                var deleteStart = newStart
                var deleteEnd = newEnd
                for (span in spans) {
                    deleteStart = Math.min(editable.getSpanStart(span), deleteStart)
                    deleteEnd = Math.max(editable.getSpanEnd(span), deleteEnd)
                }
                deleteStart = Math.max(deleteStart, 0)
                deleteEnd = Math.min(deleteEnd, editable.length)

                ctx.beginBatchEdit()
                editable.delete(deleteStart, deleteEnd)
                ctx.endBatchEdit()
                return true
            }
            return false
        }

        /**
         * Takes the first FfiConverterHelper entry, in values() order, whose packageFqName matches
         * and whose prefix starts v. The rest of v must be one or more chars from 0 to 9. With a
         * prefix P, P12 yields AuthOutcome(entry, 12), while P, P1a or no matching entry give
         * null.
         */
        @JvmStatic
        fun parseVersionedName(v: String, packageFqName: FqName): AuthOutcome? {
            val f = FfiConverterHelper.values().firstOrNull { it.packageFqName == packageFqName && NumberParser.startsWith(v, it.prefix, false) }
            if (f == null) return null

            val suffix = v.substring(f.prefix.length)
            // The rest of the name must be all digits
            val firstDigit = if (suffix.isEmpty()) null else {
                var digits = 0
                var valid = true
                for (ch in suffix) {
                    val digitValue = ch.code - '0'.code
                    if (digitValue < 0 || digitValue >= 10) {
                        valid = false
                        break
                    }
                    // Accumulates in base 10, so 1 then 2 gives 12, and firstDigit holds the whole
                    // number.
                    digits = digits * 10 + digitValue
                }
                if (valid) digits else null
            }

            return if (firstDigit != null) AuthOutcome(f, firstDigit) else null
        }
    }

    fun logDebug(msg: String) = logMessage(LogLevel.DEBUG, msg)

    // Only compares the level against NONE; nothing is written
    fun logMessage(level: LogLevel, msg: String) {
        LogLevel.NONE.compareTo(level)
    }

    override fun k(info: MediaCodecInfo): Boolean = a1_2.g(info)

    override fun createAdapter(container: BadEvent): Any? = SubtitleAdapter(container.get(AttachmentInfo::class.java))

    /**
     * kind 1 reports IdentityFunction, matching what apply does, and other kinds get Object's
     * default string.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> "IdentityFunction"
            else -> super.toString()
        }
    }
}
