package app.chat

import android.content.Context
import cc.solulu.wallet.R
import java.util.Locale

/**
 * Country and province names for the profile's location: countries by the current locale's
 * display names, provinces (states) from `res/raw/regions.txt` (country, code, English and Chinese
 * name), which holds the countries offered with provinces.
 */
object RegionNames {
    /** ISO 3166-1 codes reserved for other uses (not countries), which the country list leaves out. */
    val reservedRegionCodes: Set<String> = setOf("AC", "CP", "CQ", "DG", "EA", "EU", "EZ", "FX", "IC", "SU", "TA", "UK", "UN")

    // Each country's provinces (the first commit's Subdivision: code, English and Chinese name).
    private var subregions: Map<String, List<Subdivision>>? = null

    fun getCurrentLocale(context: Context): Locale = context.resources.configuration.locales[0]

    fun getRegionDisplayName(context: Context, code: String): String =
        Locale("", code).getDisplayCountry(getCurrentLocale(context))

    fun countryName(context: Context, code: String): String = getRegionDisplayName(context, code)

    /** The provinces of [country], in file order; empty for a country the file does not hold. */
    internal fun getSubregions(context: Context, country: String): List<Subdivision> = load(context)[country].orEmpty()

    /** The name of [country]'s province [code] in the current language; null when unknown. */
    fun regionName(context: Context, country: String, code: String): String? {
        val region = getSubregions(context, country).firstOrNull { it.code == code } ?: return null
        return if (getCurrentLocale(context).language == "zh") region.zh ?: region.en else region.en
    }

    @Synchronized
    private fun load(context: Context): Map<String, List<Subdivision>> = subregions ?: context.resources
        .openRawResource(R.raw.regions).bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() && !it.startsWith("#") }
                .map { it.split('\t') }
                .groupBy({ it[0] }, { Subdivision(it[1], it[2], it.getOrNull(3)?.takeIf { zh -> zh.isNotEmpty() }) })
        }.also { subregions = it }
}
