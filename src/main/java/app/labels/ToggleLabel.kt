package app.labels

/**
 * The earpiece item of the message menu, lowered: kind 1 its label, kind 2 its icon, chosen by the
 * earpiece setting's current value (the speaker's when the earpiece is on, the earpiece's
 * otherwise), as the voice player's switch shows them: the first commit's SwitchableContentLambda
 * kinds 1 and 2, under the name the group invite sheet builds it by.
 */
typealias ToggleLabel = app.ui.prompt.SwitchableContentLambda
