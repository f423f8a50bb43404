// Stands in for the two captures (a type parameter's name and the parameter) of kotlin-reflect's
// type-parameter scope lambda, as `app/callbacks/DispatchLambda` kind 2 reads them; kotlin-reflect
// holds the real lambda (built once, there).
package reflection

class PairLambda(@JvmField val first: Any?, @JvmField val second: Any?)
