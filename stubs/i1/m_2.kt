// Stands in for compose foundation's Interaction (androidx.compose.foundation.interaction); an alias
// (build/aliases/g1-i1.txt).
package i1

interface m_2
