package app.lab

/**
 * A room's avatar in a room meta update: keep it, remove it, or set new image bytes
 * ([HashedData], with their hash). StorageOp, AvatarEdit and ConstantBase are its other names.
 * Its two cases without data are the first commit's [ConstantPair] instances (which is which is
 * guessed: the update's `when` lists keep first).
 */
abstract class LabAvatar {
    companion object {
        /** Leaves the avatar out of the update. */
        val KEEP: LabAvatar get() = ConstantPair.first

        /** Sends an empty avatar, which removes it. */
        val REMOVE: LabAvatar get() = ConstantPair.second
    }
}
