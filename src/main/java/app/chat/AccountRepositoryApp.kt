package app.chat

import android.app.Application
import app.lab.AccountRepository
import cc.solulu.wallet.SoluluApplication

/**
 * The Application, as the unlink (BackgroundTask) reads the chat settings through
 * `AccountRepository.app`: an extension here, as a member it would hide the `app` package from
 * AccountRepository's own qualified names.
 */
internal val AccountRepository.app: Application get() = SoluluApplication.instance
