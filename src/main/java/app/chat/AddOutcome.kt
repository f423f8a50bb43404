package app.chat

/** What adding members gave, such as [AddResult]. */
sealed class AddOutcome
