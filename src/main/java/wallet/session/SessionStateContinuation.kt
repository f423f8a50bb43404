/*
 * Extension functions that run a session's activate or deactivate hook, report the outcome to a
 * Consumer, and emit the matching connection state on success.
 */
package wallet.session

import java.util.function.Consumer

suspend fun ChatLabSession.activateSession(resultConsumer: Consumer<Boolean>) {
    try {
        onActivate()
        resultConsumer.accept(true)
        _muteEvents.emit(ConnectionState.ACTIVE)
    } catch (e: Exception) {
        // On failure the consumer gets false and completion is completed before the exception is
        // rethrown.
        resultConsumer.accept(false)
        completion.complete(Unit)
        throw e
    }
}

suspend fun ChatLabSession.deactivateSession(resultConsumer: Consumer<Boolean>) {
    try {
        onDeactivate()
        resultConsumer.accept(true)
        _muteEvents.emit(ConnectionState.INACTIVE)
    } catch (e: Exception) {
        resultConsumer.accept(false)
        completion.complete(Unit)
        throw e
    }
}
