package app.wallet.ui3

import androidx.compose.runtime.Composable
import app.chat.AssetBalance
import app.chat.Chain
import app.chat.StableTokenInfo
import cc.solulu.wallet.R
import java.math.BigDecimal

/** The id an asset is routed by (asset/{assetId}): its token's key, or the chain's id for the native coin. */
val AssetBalance.assetId: String get() = token?.lookupKey() ?: chain.id

/** The asset's name as the icon describes it: the token's symbol, or the chain's name. */
val AssetBalance.name: String get() = token?.symbol ?: chain.displayName

/** Its value in USD (price times amount). */
val AssetBalance.totalValue: BigDecimal get() = totalUsd

/** The chain's coin icon. */
val Chain.iconRes: Int
    get() = when (this) {
        Chain.BITCOIN -> R.drawable.chain_bitcoin
        Chain.ETHEREUM -> R.drawable.chain_ethereum
        Chain.SOLANA -> R.drawable.chain_solana
        Chain.TRON -> R.drawable.chain_tron
        Chain.BNB -> R.drawable.chain_bnb
        Chain.POLYGON -> R.drawable.chain_polygon
        Chain.ARBITRUM -> R.drawable.chain_arbitrum
        Chain.OPTIMISM -> R.drawable.chain_optimism
        Chain.BASE -> R.drawable.chain_base
        Chain.AVALANCHE -> R.drawable.chain_avalanche
    }

/** [totalUsd] in the call form the balance row uses. */
fun AssetBalance.totalUsd(): BigDecimal = totalUsd

/** A stablecoin: one of the known stable tokens. */
fun StableTokenInfo.isStablecoin(): Boolean = isKnown

/** The balance row's icon: [AssetIcon] at its default size. */
@Composable
fun TokenIcon(asset: AssetBalance) = AssetIcon(asset)
