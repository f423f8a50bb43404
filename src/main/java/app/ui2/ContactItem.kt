package app.ui2

/** A contact list entry (contact and shown name) under the name the contact actions read. */
typealias ContactItem = app.wallet.ui2.Entry
