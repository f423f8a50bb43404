package calls

/** The call screens' launched effects under the name DispatchingLambda kind 17 builds them by. */
typealias LiMediaValidator = app.media.MediaValidator
