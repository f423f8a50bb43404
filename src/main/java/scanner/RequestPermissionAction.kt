package scanner

/** wallet.signing.PermissionRequestAction (kind 0 asks for the camera) under the name the pairing screen's scanner imports. */
typealias RequestPermissionAction = wallet.signing.PermissionRequestAction
