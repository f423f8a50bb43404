package app.wallet.ui3

import app.chat.AssetBalance
import app.chat.Chain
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
