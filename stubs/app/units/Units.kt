// Stand in for Compose's TextUnit and TextUnitType (value classes whose members Kotlin can't call by
// their JVM names) under the re-homed names MultiAdapter's parcel writer uses, on the packed Long:
// the type in the bits above the float (0 unspecified, 1 shl 32 sp, 2 shl 32 em) and the float in
// the low 32 bits.
package app.units

object UnitValue {
    @JvmStatic
    fun typeOf(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun valueOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object UnitType {
    @JvmStatic
    fun matches(type: Long, other: Long): Boolean = type == other
}
