package app.ui.screens2

/** One Simple Earn product row: the coin, its shown rate ("4.20%") and whether it is a VIP-only product. */
data class FundAsset(val symbol: String, val rate: String, val vip: Boolean)
