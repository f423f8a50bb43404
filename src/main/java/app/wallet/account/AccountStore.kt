package app.wallet.account

import app.lab.AccountRepository
import app.lab.LabState
import kotlinx.coroutines.flow.StateFlow

/** The signed-in chat account, under the name the group member rows read it by (`RedPacketItemsContent`). */
typealias Account = LabState

/** The chat account's state ([AccountRepository.state]) under the name the member rows read. */
object AccountStore {
    val current: StateFlow<Account> get() = AccountRepository.state
}
