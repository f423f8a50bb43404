// Stand-in for ui-text's TextInclusionStrategy as R8 left it under a readable name in
// DispatchingLambda: a lambda group whose mode picks the strategy (23 AnyOverlap, else
// ContainsCenter), the test being inlined at its one caller. Not material's ColorScheme.
package graphics

class ColorScheme(@JvmField val mode: Int)
