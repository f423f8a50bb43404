/*
 * Builds a callback that picks text from its argument by kind and forwards it, dropping input that
 * yields none.
 */
package wallet.signing

import scan.ScanResult

/**
 * 两种回调共用的 Function1：kind 0 从结果列表里取首个可用文本交给 [callback]，
 * 其余 kind 只把不超过 30 个字符的字符串交给 [callback]。
 */
@Suppress("FunctionName")
fun MessageHandler(kind: Int, callback: (String) -> Unit): (Any?) -> Unit =
    object : (Any?) -> Unit {
        override fun invoke(p: Any?) {
            // In kind 0, an earlier type-7 result with null text stops the search, so any later
            // texts are skipped; other kinds forward strings of at most 30 characters.
            when (kind) {
                // 取第一个类型为 7 或带文本的结果，有文本才回调
                0 -> (p as List<*>).firstOrNull { e ->
                    (e as ScanResult).content.type() == 7 || e.content.text() != null
                }?.let {
                    (it as ScanResult).content.text()?.let(callback)
                }.let { Unit }
                // 只转发短字符串
                else -> (p as String).takeIf { it.length <= 30 }?.let(callback).let { Unit }
            }
        }
    }
