package app.backhandler

/** The launching effects' result under the name `ActionHandler` kind 2 builds it by (kind 14). */
typealias ActionWrapper = app.effects.ActionWrapper
