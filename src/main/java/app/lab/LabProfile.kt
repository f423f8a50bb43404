package app.lab

/**
 * A group as its invite link shows it before joining (ChatActionLambda case 21): the first
 * commit's [LinkPreview] under the name ChatActionLambda reads it by.
 */
internal typealias LabProfile = LinkPreview
