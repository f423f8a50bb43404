/*
 * Holds a timestamp together with a block header as one value.
 */
package app.chat

import contract.BlockHeader

data class Block(val timestamp: Long, val header: BlockHeader)
