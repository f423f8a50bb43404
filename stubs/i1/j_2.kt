// Stands in for compose foundation's InteractionSource (androidx.compose.foundation.interaction); an alias
// (build/aliases/g1-i1.txt): `a()` is its interactions flow.
package i1

interface j_2 {
    fun a(): kotlinx.coroutines.flow.Flow<androidx.compose.foundation.interaction.Interaction>
}
