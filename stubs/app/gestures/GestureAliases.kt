// Compose foundation gesture types that the R8 lambda group app/call/DispatchLambda names under
// app.gestures (type aliases, nothing renamed): Orientation, Interaction.
package app.gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias Interaction = androidx.compose.foundation.interaction.Interaction
