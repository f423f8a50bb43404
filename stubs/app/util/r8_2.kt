// kotlin-reflect's ResolutionScope.getContributedDescriptors with its default arguments, under the R8
// name t1.p kinds 13 and 14 call (a(scope, kindFilter, mask): a set mask bit takes the default,
// every kind and every name).
@file:Suppress("ClassName")

package app.util

object r8_2 {
    @JvmStatic fun a(scope: zl.MemberScope, kindFilter: Any?, mask: Int): Collection<Any?> =
        scope.getContributedDescriptors(if (mask and 1 != 0) null else kindFilter, null)
}
