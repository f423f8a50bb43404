package app.chat

import app.lab.AccountRepository
import cc.solulu.wallet.MainActivity
import wallet.session.loginAndSync

/**
 * The app shell's start step (StartupJob kind 4): by its frame (`MainActivityContinuation`: the
 * activity and AccountRepository) it is the chat account's login and wallet link,
 * [loginAndSync], without the silent refresh after it. An extension beside [ChatStore2] so that
 * ChatStore2 need not name MainActivity.
 */
suspend fun ChatStore2.bootstrapOwnership(activity: MainActivity) = AccountRepository.loginAndSync(activity, false)
