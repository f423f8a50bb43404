package support

/** Maps a declared variance to the type checker's (the two number them alike: 0 invariant, 1 in, 2 out). */
object VarianceMapper {
    @JvmStatic
    fun convert(variance: Int): Int = variance
}
