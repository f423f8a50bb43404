package app.lab

/** The chat account under the name the call screens and room settings use. */
typealias LabClient = AccountRepository
