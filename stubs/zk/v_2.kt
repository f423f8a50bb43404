// kotlin-reflect's Jsr305Settings under its R8 name, as t1.p kind 12 builds its description: a the
// global report level, b the level for annotations under migration, c the level per annotation;
// each ReportLevel's e is its description ("ignore", "warn", "strict").
@file:Suppress("ClassName")

package zk

class v_2(
    @JvmField val a: ReportLevel,
    @JvmField val b: ReportLevel?,
    @JvmField val c: Map<Any, ReportLevel>,
)

enum class ReportLevel(@JvmField val e: String) {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict"),
}
