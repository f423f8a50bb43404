package app.actions

/** [actions.ActionLambda] (the R8 group of no-argument actions) under the package DropdownContent and PlaybackSyncJob name it by. */
typealias ActionLambda = actions.ActionLambda
