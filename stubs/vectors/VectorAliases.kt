// Compose animation vectors that Kotlin files name under vectors (type aliases): FourFloatVector
// AnimationVector4D (v1..v4).
package vectors

typealias FourFloatVector = androidx.compose.animation.core.AnimationVector4D
