package app.chat

/** A subdivision code with its English and optional Chinese name. */
internal data class Subdivision(val code: String, val en: String, val zh: String?)
