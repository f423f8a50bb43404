// Stands in for compose foundation's MutableInteractionSource (androidx.compose.foundation.interaction); an
// alias (build/aliases/g1-i1.txt): `a` is its interactions flow.
package i1

interface k_2 : j_2 {
    val a: kotlinx.coroutines.flow.Flow<androidx.compose.foundation.interaction.Interaction>
}
