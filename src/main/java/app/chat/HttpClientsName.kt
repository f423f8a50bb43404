package app.chat

/** The shared HTTP client under the name the push requests use ([app.util.HttpClients]). */
typealias HttpClients = app.util.HttpClients
