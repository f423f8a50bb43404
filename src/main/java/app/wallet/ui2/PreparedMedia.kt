package app.wallet.ui2

/**
 * The picked file an [OutgoingMedia] carries once prepared (its field `picked`): the same
 * [PickedFile] (`Picked(data=...)`) whose `data` and `isGenericFile` the prepare step reads.
 */
typealias PreparedMedia = PickedFile
