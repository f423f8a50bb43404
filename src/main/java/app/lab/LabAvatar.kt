package app.lab

/**
 * A room's avatar in a room meta update: keep it, remove it, or set new image bytes
 * ([HashedData], with their hash). StorageOp and AvatarEdit are its other names.
 */
sealed class LabAvatar {
    /** Leaves the avatar out of the update. */
    object KEEP : LabAvatar()

    /** Sends an empty avatar, which removes it. */
    object REMOVE : LabAvatar()
}
