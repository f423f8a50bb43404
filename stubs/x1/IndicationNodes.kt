// Stand-ins under R8 names for foundation's indication node pieces whose blocks R8 merged into
// app.lab.RoomSyncTask (cases 13, 14; the library runs its own copy, so these never run): c_2 the
// drawing node with its interactions g1 (k removes one), j_2 the step a() it awaits (the target
// the interaction collector is given is x1.a_2, the ripple instance).
@file:Suppress("ClassName")

package x1

import androidx.compose.ui.node.DrawModifierNode

interface c_2 : DrawModifierNode {
    val g1: Interactions
}

interface Interactions {
    fun k(interaction: i1.m_2): Boolean
}

interface j_2 {
    suspend fun a()
}

