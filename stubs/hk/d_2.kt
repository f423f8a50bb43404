// Stands in for kotlin-reflect's ClassId under its short name (kotlin-reflect is not a dependency;
// pl.FqName stands in for its FqName): a class's identity by its dotted name, nested classes
// joined with dots. b is asSingleFqName.
package hk

import pl.c_2

data class d_2(private val fqName: c_2) {
    fun b(): c_2 = fqName
}
