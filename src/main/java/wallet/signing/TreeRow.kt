package wallet.signing

/** 树的一行：depth 为层级深度，key / value 为该行的键值。 */
internal data class Row(val depth: Int, val key: String, val value: String?)
