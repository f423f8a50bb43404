package model

/** A contact list entry (its contact and shown name), as `GroupItemsContent` case 2 draws it. */
typealias ListEntry = app.wallet.ui2.Entry
