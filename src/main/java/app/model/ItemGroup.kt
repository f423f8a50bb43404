package app.model

/**
 * The group a [NamedTimedItem] belongs to (NamedTimedItem.group); no caller reads a member of it.
 */
open class ItemGroup
