package store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The rooms' change revisions as the group's sync (`GroupSyncSuspend` variant 1) watches them. */
object RoomStore {
    /** Each room's revision ([app.lab.LabState.roomChangeRevisions]), which moves on when its summary or history changes. */
    val states: Flow<Map<String, Long>> = app.lab.AccountRepository.state.map { it.roomChangeRevisions }
}
