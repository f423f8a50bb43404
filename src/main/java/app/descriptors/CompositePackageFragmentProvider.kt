/*
 * Combines several package fragment providers into one by passing each query to every provider in
 * list order. Collecting fragments appends every provider's results to the caller's list. A
 * package counts as empty only when all providers report it empty. Sub-package names from all
 * providers are merged so that each appears once.
 */
package app.descriptors

import org.jetbrains.kotlin.descriptors.PackageFragmentDescriptor
import org.jetbrains.kotlin.descriptors.PackageFragmentProvider
import org.jetbrains.kotlin.descriptors.collectPackageFragmentsOptimizedIfPossible
import org.jetbrains.kotlin.name.FqName
import org.jetbrains.kotlin.name.Name

public class CompositePackageFragmentProvider
    (
    public val fragments: List<PackageFragmentProvider>,
    public val debugName: String
) :
    PackageFragmentProvider {

    init {
        // 仅计算大小，结果未被使用
        fragments.size
        fragments.toSet().size
    }

    // Results go into the caller's list in provider order, and nothing is deduplicated, so two
    // providers that hold the same package both add their fragments.
    public override fun collectPackageFragments(fqName: FqName, list: ArrayList<PackageFragmentDescriptor>) {
        val iterator: Iterator<PackageFragmentProvider> = this.fragments.iterator()
        while (iterator.hasNext()) {
            val packageFragments: PackageFragmentProvider = iterator.next()
            packageFragments.collectPackageFragmentsOptimizedIfPossible(fqName, list)
        }
    }

    // Returns false at the first provider that has content for fqName, skipping the rest; an empty
    // provider list counts as empty.
    public override fun isEmpty(fqName: FqName): Boolean {
        if(this.fragments.isEmpty())
            return true

        val iterator: Iterator<PackageFragmentProvider> = this.fragments.iterator()
        while (iterator.hasNext()) {
            val element: PackageFragmentProvider = iterator.next()
            if (!element.isEmpty(fqName))
                return false
        }
        return true
    }

    // The HashSet drops names reported by more than one provider, and the result has no fixed
    // order.
    override fun getSubPackagesOf(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName> {
        val result = HashSet<FqName>()
        for (provider in fragments) {
            result.addAll(provider.getSubPackagesOf(fqName, nameFilter))
        }
        return result
    }

    public override fun toString(): String {
        return this.debugName
    }
}
