/*
 * Read-only lookup tables for the market screens: coin display names, news templates, and pools of
 * trader, indicator and bot names. It also has two helpers, one rounding to six decimals and one
 * building a seeded generator that replays the same sequence for the same seed and salt.
 */
package app.market

import kotlin.math.round
import kotlin.random.Random

/**
 * Static data catalogues and helpers for the market screens.
 */
object MarketData {
    /**
     * Scales to millionths, rounds (ties go to the even neighbour), then scales back. For example,
     * 1.23456789 becomes 1234567.89, rounds to 1234568.0 and is returned as 1.234568.
     */
    fun roundToMicros(d: Double): Double = round(d * 1_000_000) / 1_000_000

    /** Deterministic random source seeded from the (case-insensitive) seed and the salt. */
    fun makeKey(seed: String, salt: String): Random {
        // Upper-casing makes "btc" and "BTC" give the same generator. Widening to Long before
        // multiplying means an Int hash times 1_000_003 cannot overflow.
        var h = seed.uppercase().hashCode().toLong() * 1_000_003
        // Mixing in the salt's hash usually gives each salt a different stream for the same seed.
        h = h xor salt.hashCode().toLong()
        // A Random built from a Long seed is deterministic; each draw advances this instance.
        return Random(h)
    }

    /**
     * Keys are upper-case tickers; lookup is case-sensitive and an unknown ticker yields null.
     */
    val coinNames = mapOf(
        "BTC" to "Bitcoin", "ETH" to "Ethereum", "SOL" to "Solana", "BNB" to "BNB",
        "XRP" to "XRP", "DOGE" to "Dogecoin", "ADA" to "Cardano", "TON" to "Toncoin",
        "TRX" to "TRON", "LTC" to "Litecoin", "BCH" to "Bitcoin Cash", "DOT" to "Polkadot",
        "LINK" to "Chainlink", "BGB" to "Bitegit Token", "UNI" to "Uniswap", "AVAX" to "Avalanche",
        "SUI" to "Sui", "AAVE" to "Aave", "SHIB" to "Shiba Inu", "PEPE" to "Pepe", "ONDO" to "Ondo",
        "SNX" to "Synthetix", "WIF" to "dogwifhat", "JUP" to "Jupiter", "APE" to "ApeCoin",
        "XLM" to "Stellar", "FIL" to "Filecoin", "USDC" to "USD Coin", "ATOM" to "Cosmos",
        "ICP" to "Internet Computer", "ETC" to "Ethereum Classic", "SEI" to "Sei",
        "TIA" to "Celestia", "RUNE" to "THORChain", "NEAR" to "NEAR Protocol",
        "APT" to "Aptos", "ARB" to "Arbitrum", "OP" to "Optimism", "INJ" to "Injective",
        "ZEC" to "Zcash", "GRVT" to "GRVT", "HYPE" to "Hyperliquid",
        "XAUT" to "Tether Gold",
    )

    /**
     * Each headline and body has exactly one %s, so formatting both with one ticker fills every
     * placeholder.
     */
    val newsTemplates = listOf(
        "\uD83D\uDEA8 %s Breaks Key Resistance" to "%s pushed through a key resistance level on rising volume, with traders eyeing the next liquidity zone as momentum builds. \uD83D\uDD25 Funding rates remain elevated, suggesting longs are firmly in control for now.",
        "\uD83D\uDCCA %s Whale Activity Spikes" to "On-chain trackers flagged a cluster of large %s transfers to exchange wallets over the last few hours. Historically this precedes short-term volatility — worth watching order book depth closely.",
        "\uD83E\uDDE0 %s Weekly Outlook" to "%s is consolidating after last week's move, with technicals pointing to a decision point forming on the daily chart. A close above the recent high would likely confirm continuation.",
        "⚡ %s Funding & Open Interest Update" to "Open interest in %s derivatives climbed alongside spot price, a combination that's often read as fresh conviction rather than pure leverage churn. Liquidation clusters sit just below current price.",
        "\uD83C\uDF10 %s Ecosystem News" to "Developer activity around %s ticked up this week per public repo trackers, with a handful of ecosystem grants announced. Community sentiment has turned modestly more constructive.",
        "\uD83D\uDCAC %s Community Pulse" to "Social volume mentioning %s is running above its 30-day average, split roughly evenly between bullish and cautious takes. Watch for confirmation from price before reading too much into chatter alone.",
    )

    /**
     * Ten fixed trader names.
     */
    val traderNames = listOf("SUPER-MARGIN", "Ivan-Capital", "CFM_Global", "Gilito$", "NovaQuant", "SteadyGains", "ApexTrader", "MoonRunner_", "QuietWhale", "DeltaOne")
    /**
     * Each label is an indicator and a timeframe joined by " - ".
     */
    val indicatorLabels = listOf("MACD - 1H", "RSI - 30m", "MA - 1H", "BOLL - 1H", "MACD - 4H", "EMA - 15m")
    val botNames = listOf("BlackNova", "CryptoSage", "ChainWatcher", "AlphaDesk", "MacroMint", "TokenTracker")
}
