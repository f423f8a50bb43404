package app.session

/** [app.text.TextUtils] (a text's first characters) under the name ArgMapper kind 22 calls it by. */
typealias StringUtils = app.text.TextUtils
