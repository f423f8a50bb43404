package contract

import okio.ByteString

// The second adapters (MultiFieldAdapter, StringWrapperAdapter) read the messages' proto field
// names in camel case; these are the same fields.
val SigningOutput.refBlockBytes: ByteString get() = ref_block_bytes
val SigningOutput.refBlockHash: ByteString get() = ref_block_hash
val SigningOutput.errorMessage: String get() = error_message
val WithdrawBalanceContract.ownerAddress: String get() = owner_address
