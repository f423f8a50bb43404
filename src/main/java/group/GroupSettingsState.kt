package group

/**
 * The group settings screen's state, as `ComposeActionLambda`'s constructor takes it (it builds the
 * leave-group warning, variant 12, and reads nothing of it); no file reads a member of it.
 */
class GroupSettingsState
