package util

/** The app's ExceptionUtils (describe(e): the exception's text), under the name the LiveKit binding imports. */
typealias ExceptionUtils = app.util.ExceptionUtils
