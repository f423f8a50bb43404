package com.valtatix.foundation.network

/**
 * `StateActionTask` under its R8 name: the red packet detail screen's claim button builds it with
 * kind 8's six arguments (code, scope, busy, error, card, claimed amount).
 */
@Suppress("ClassName")
typealias b_2 = StateActionTask
