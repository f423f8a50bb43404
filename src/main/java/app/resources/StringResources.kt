package app.resources

import android.content.Context
import cc.solulu.wallet.SoluluApplication

/**
 * String and plural lookups for code that has no Context at hand, through the app context. The
 * same lookup is imported under other package names too; those names are this class
 * (build/aliases/app.txt).
 */
object StringResources {
    @JvmStatic
    fun appContext(): Context = SoluluApplication.instance

    @JvmStatic
    fun getContext(): Context = appContext()

    @JvmStatic
    fun context(): Context = appContext()

    /** The string [id], formatted with [args] when there are any. */
    @JvmStatic
    fun get(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) appContext().getString(id) else appContext().getString(id, *args)

    /** [get] without arguments, as o9.a_2 names it. */
    @JvmStatic
    fun b(id: Int): String = get(id)

    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = get(id, *args)

    @JvmStatic
    fun text(id: Int, vararg args: Any?): String = get(id, *args)

    @JvmStatic
    fun string(id: Int, vararg args: Any?): String = get(id, *args)

    @JvmStatic
    fun of(id: Int, vararg args: Any?): String = get(id, *args)

    @JvmStatic
    fun format(id: Int, vararg args: Any?): String = get(id, *args)

    @JvmStatic
    fun formatString(id: Int, vararg args: Any?): String = get(id, *args)

    @JvmStatic
    fun stringResource(id: Int, vararg args: Any?): String = get(id, *args)

    /** The plural [id] for [count], formatted with [args]. */
    @JvmStatic
    fun pluralString(args: Array<Any?>, id: Int, count: Int): String =
        appContext().resources.getQuantityString(id, count, *args)

    @JvmStatic
    fun getPlural(args: Array<Any?>, id: Int, count: Int): String = pluralString(args, id, count)
}
