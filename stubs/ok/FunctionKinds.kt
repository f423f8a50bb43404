// Stand in for kotlin-reflect's function class kinds under the short names PlatformHelpers'
// parseVersionedName reads: FfiConverterHelper (each kind's package and class name prefix:
// Function, SuspendFunction in kotlin.coroutines, KFunction and KSuspendFunction in kotlin.reflect)
// and AuthOutcome (a kind with its arity, as in Function2).
package ok

import pl.FqName

enum class FfiConverterHelper(val packageFqName: FqName, val prefix: String) {
    Function(FqName("kotlin"), "Function"),
    SuspendFunction(FqName("kotlin.coroutines"), "SuspendFunction"),
    KFunction(FqName("kotlin.reflect"), "KFunction"),
    KSuspendFunction(FqName("kotlin.reflect"), "KSuspendFunction"),
}

data class AuthOutcome(val kind: FfiConverterHelper, val arity: Int)
