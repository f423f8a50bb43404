// androidx.collection's MutableObjectList under its R8 name (StoreTask kind 9 builds one): a type alias.
@file:Suppress("ClassName")

package a1

typealias h0_2 = androidx.collection.MutableObjectList<Any?>
