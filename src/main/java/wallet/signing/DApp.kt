/*
 * Defines the catalog of dApps offered in the browser: an immutable entry type and one shared list
 * built in its companion object. Each entry holds an id, display name, tagline, start URL,
 * category, emoji symbol, optional logo drawable, gradient colors and a featured flag.
 */
package wallet.signing

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import app.ui.prompt.StringResources
import cc.solulu.wallet.R

/**
 * In the shown list, iconRes is null for each entry that has no bundled logo, tint always holds
 * two colors, and featured is true only for the first two entries.
 */
data class DApp(
    val id: String,
    val name: String,
    val tagline: String,
    val url: String,
    val category: PendingEvent,
    val symbol: String,
    @DrawableRes val iconRes: Int?,
    val tint: List<Color>,
    val featured: Boolean
) {
    companion object {
        @JvmField
        val DAPPS: List<DApp> = listOf(
            DApp("beefun", "bee.fun", StringResources.get(R.string.move_to_earn_beans_prediction_arena), "https://bee.fun", PendingEvent.PARTNER, "🐝", R.drawable.logo_beefun, listOf(Color(0xFFFFCC0D), Color(0xFFF58C1A)), true),
            DApp("solulu-web", "Examplo", StringResources.get(R.string.solulu_pay_manage_balance), "https://examplo.example", PendingEvent.PARTNER, "🍦", R.drawable.logo_solulu, listOf(Color(0xFFF5268C), Color(0xFF6BC726)), true),
            DApp("coingecko", "CoinGecko", StringResources.get(R.string.prices_market_cap_rankings_for_every), "https://www.coingecko.com", PendingEvent.MARKET, "🦎", null, listOf(Color(0xFF8CC740), Color(0xFF33A659)), false),
            DApp("defillama", "DefiLlama", StringResources.get(R.string.tvl_yield_comparison_across_chains), "https://defillama.com", PendingEvent.MARKET, "🦙", null, listOf(Color(0xFF26BFA6), Color(0xFF4080CC)), false),
            DApp("etherscan", "Etherscan", StringResources.get(R.string.ethereum_block_explorer), "https://etherscan.io", PendingEvent.TOOLS, "🔍", null, listOf(Color(0xFF5966BF), Color(0xFF8C99E6)), false),
            DApp("tronscan", "Tronscan", StringResources.get(R.string.tron_block_explorer), "https://tronscan.org", PendingEvent.TOOLS, "⚡", null, listOf(Color(0xFFE63333), Color(0xFFFA804D)), false),
            DApp("revoke", "Revoke.cash", StringResources.get(R.string.check_revoke_token_approvals_to_stay), "https://revoke.cash", PendingEvent.TOOLS, "🛡", null, listOf(Color(0xFF4DB38C), Color(0xFF3380B3)), false),
        )
    }
}
