// emoji2's EmojiSpan under the short name PlatformHelpers' deleteSurroundingText widening uses.
package d6

typealias InlineSpan = androidx.emoji2.text.EmojiSpan
