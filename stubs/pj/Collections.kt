// Stand-ins for kotlin.collections (CollectionsKt, SetsKt, MapsKt, ArraysKt and the empty
// collections) under the short names the files use; each member hands on to the stdlib.
@file:Suppress("ClassName")

package pj

/** The stdlib's empty set. */
object NoSpeakers {
    @JvmField val e: Set<Nothing> = emptySet()
}

/** The stdlib's empty list. */
object x_2 {
    @JvmField val e: List<Nothing> = emptyList()
}

/** The stdlib's empty map. */
object y_2 {
    @JvmField val e: Map<Any?, Nothing> = emptyMap()
}

/** The stdlib's empty set. */
object z_2 {
    @JvmField val e: Set<Nothing> = emptySet()
}

/** The stdlib's empty map under its readable name. */
object EmptyMap {
    @JvmField val INSTANCE: Map<Any?, Nothing> = emptyMap()
}

object q_2 {
    /** firstOrNull */
    @JvmStatic fun J(list: List<*>): Any? = list.firstOrNull()

    /** plus */
    @JvmStatic fun X(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second

    /** toList */
    @JvmStatic fun p0(items: Iterable<*>): List<Any?> = items.toList()

    /** toMutableSet */
    @JvmStatic fun o0(items: Iterable<*>): MutableSet<Any?> = items.toMutableSet()

    /** singleOrNull */
    @JvmStatic fun d0(items: Iterable<*>): Any? = items.singleOrNull()
}

object r_2 {
    /** collectionSizeOrDefault */
    @JvmStatic fun o(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object e0 {
    /** mapOf(pair) */
    @JvmStatic fun <K, V> b(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}

object d0_2 {
    /** getValue(map, key) */
    @JvmStatic fun e(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
}

object j0_2 {
    /** plus(set, element) */
    @JvmStatic fun a(set: Set<*>, element: Any?): Set<Any?> = set + element

    /** minus(set, element) */
    @JvmStatic fun d(set: Set<*>, element: Any?): Set<Any?> = set - element

    /** setOf(element) */
    @JvmStatic fun e(element: Any?): Set<Any?> = setOf(element)
}

object m_2 {
    /** toList(array) */
    @JvmStatic fun L(items: Array<*>): List<Any?> = items.toList()
}

object v_2 {
    /** addAll(destination, elements) */
    @JvmStatic fun r(elements: Iterable<*>, destination: MutableCollection<*>): Boolean =
        (destination as MutableCollection<Any?>).addAll(elements)
}
