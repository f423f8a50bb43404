package app.status

/** The signing error code, common.ErrorCode, as this package names it. */
typealias ErrorCode = common.ErrorCode
