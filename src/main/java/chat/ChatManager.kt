package chat

/** The chat account's repository under the name the resend and emergency actions use. */
typealias ChatManager = app.lab.AccountRepository
