package app.chat

/** A chain under the name the add-token confirmation keeps the chosen one by. */
typealias ApiClient = Chain
