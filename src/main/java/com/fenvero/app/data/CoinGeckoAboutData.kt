/*
 * Maps a ticker to a fixed coin id, requests that coin's market data over HTTP on the IO
 * dispatcher, and builds a PaymentMethod from the parsed JSON. It returns null when the symbol is
 * unknown, the request fails or a required field is missing. Dominance divides the coin's market
 * cap by a global total from a second endpoint, which two fields keep for ten minutes between
 * calls. Both requests take their base address from the system property bitegit.coingecko.url,
 * fall back to the public CoinGecko host, and use 8-second timeouts.
 */
package com.fenvero.app.data

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.AboutData as PaymentMethod
import org.json.JSONObject

/**
 * Resolves a coin symbol to a CoinGecko id and fetches its About data
 * (market cap, FDV, circulating/max/total supply, ATH/ATL, genesis, network,
 * about blurb) from the `/coins/{id}` endpoint.
 */
object CoinGeckoAboutData {

    /** Ticker symbol → CoinGecko coin id for the common tradable set. */
    private val SYMBOL_TO_ID: Map<String, String> = mapOf(
        "BTC" to "bitcoin", "ETH" to "ethereum", "SOL" to "solana",
        "BNB" to "binancecoin", "XRP" to "ripple", "DOGE" to "dogecoin",
        "ADA" to "cardano", "TON" to "the-open-network", "TRX" to "tron",
        "LTC" to "litecoin", "BCH" to "bitcoin-cash", "DOT" to "polkadot",
        "LINK" to "chainlink", "UNI" to "uniswap", "AVAX" to "avalanche-2",
        "SUI" to "sui", "AAVE" to "aave", "SHIB" to "shiba-inu",
        "PEPE" to "pepe", "ONDO" to "ondo-finance", "SNX" to "havven",
        "WIF" to "dogwifcoin", "JUP" to "jupiter-exchange-solana",
        "APE" to "apecoin", "XLM" to "stellar", "FIL" to "filecoin",
        "USDC" to "usd-coin", "ATOM" to "cosmos", "ICP" to "internet-computer",
        "ETC" to "ethereum-classic", "SEI" to "sei-network",
        "TIA" to "celestia", "RUNE" to "thorchain", "NEAR" to "near",
        "APT" to "aptos", "ARB" to "arbitrum", "OP" to "optimism",
        "INJ" to "injective-protocol", "ZEC" to "zcash",
        "XAUT" to "tether-gold", "HYPE" to "hyperliquid",
        "PENGU" to "pudgy-penguins", "TLM" to "alien-worlds",
        "GRASS" to "grass",
    )

    /**
     * Returns the value only when the key exists with a non-null, non-blank string. A literal
     * "null" text value is rejected as well, so callers can treat any result as real data.
     */
    private fun optRealString(obj: JSONObject, key: String): String? {
        if (obj.isNull(key)) return null
        val v = obj.optString(key, "")
        return v.takeIf { it.isNotBlank() && it != "null" }
    }

    /**
     * Reads the nested "usd" entry of an object such as {"market_cap":{"usd":1.2e12}}. optDouble
     * yields NaN when the entry is absent or not numeric, and that becomes null so callers can
     * apply ?: defaults.
     */
    private fun usd(obj: JSONObject, key: String): Double? =
        obj.optJSONObject(key)?.optDouble("usd")?.takeIf { !it.isNaN() }

    /**
     * Keeps only the first ten characters of the usd timestamp, which is the yyyy-MM-dd part of an
     * ISO value; shorter or missing values give null.
     */
    private fun usdDate(obj: JSONObject, key: String): String? =
        obj.optJSONObject(key)?.optString("usd")?.takeIf { it.length >= 10 }?.substring(0, 10)

    // Upstream total market cap (for Dominance%), cached for ten minutes.
    private var globalMcapUsd: Double? = null
    /**
     * Epoch milliseconds of the last successful global fetch; zero means never fetched, and it
     * changes only together with globalMcapUsd.
     */
    private var globalFetchedAt = 0L

    private suspend fun totalMarketCapUsd(): Double? = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        // A cached value younger than 600,000 ms is returned without a request; fetched at t and
        // asked again at t+9 min it is reused, at t+11 min it is refetched.
        if (globalMcapUsd != null && now - globalFetchedAt < 10 * 60_000L) return@withContext globalMcapUsd
        var conn: HttpURLConnection? = null
        try {
            conn = (URL("${System.getProperty("bitegit.coingecko.url", "https://api.coingecko.com")}/api/v3/global").openConnection() as HttpURLConnection)
                .apply { connectTimeout = 8_000; readTimeout = 8_000; requestMethod = "GET" }
            if (conn.responseCode == HttpURLConnection.HTTP_OK) {
                val body = BufferedReader(InputStreamReader(conn.inputStream)).use { it.readText() }
                val d = JSONObject(body).optJSONObject("data")
                    ?.optJSONObject("total_market_cap")?.optDouble("usd")
                // Only a real number replaces the cache; if the new body lacks it, the next line
                // returns the previous cached value, which may be stale, instead of null.
                if (d != null && !d.isNaN()) { globalMcapUsd = d; globalFetchedAt = now }
                globalMcapUsd
            } else {
                null
            }
        } catch (e: Exception) {
            // Any exception, including malformed JSON, returns null and leaves the cache
            // untouched.
            android.util.Log.w("CoinGeckoAboutData", "global fetch failed: ${e.message}")
            null
        } finally {
            // Runs on every path, including the early return from the cache check.
            conn?.disconnect()
        }
    }

    /**
     * Fetch About fields for [baseSymbol] (e.g. "BTC"). Returns null on any
     * failure (unknown symbol, network, malformed body, missing required field).
     */
    suspend fun fetchAboutData(baseSymbol: String): PaymentMethod? = withContext(Dispatchers.IO) {
        // Lookup is case-insensitive, so "btc" resolves to "bitcoin"; symbols outside the table
        // return null without any network call.
        val id = SYMBOL_TO_ID[baseSymbol.uppercase()] ?: return@withContext null
        var conn: HttpURLConnection? = null
        try {
            // The flags request market_data and turn off tickers, community, developer and
            // sparkline data.
            val url = URL(
                "${System.getProperty("bitegit.coingecko.url", "https://api.coingecko.com")}/api/v3/coins/$id" +
                    "?localization=false&tickers=false&market_data=true" +
                    "&community_data=false&developer_data=false&sparkline=false",
            )
            conn = (url.openConnection() as HttpURLConnection).apply {
                connectTimeout = 8_000
                readTimeout = 8_000
                requestMethod = "GET"
            }
            val responseCode = conn.responseCode
            // A non-200 status is logged and the body is never read.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                android.util.Log.w("CoinGeckoAboutData", "coins/$id non-200: $responseCode")
                return@withContext null
            }
            val body = BufferedReader(InputStreamReader(conn.inputStream))
                .use { it.readText() }
            val root = JSONObject(body)
            // Without a market_data block none of the fields below can be read.
            val md = root.optJSONObject("market_data") ?: return@withContext null

            val marketCap = usd(md, "market_cap") ?: return@withContext null
            // A missing FDV falls back to market cap and missing volume to zero, so neither
            // rejects the coin.
            val fdv = usd(md, "fully_diluted_valuation") ?: marketCap
            val volume24h = usd(md, "total_volume") ?: 0.0
            // 24h volume as a percentage of market cap.
            val volume24hPct = if (marketCap > 0) volume24h / marketCap * 100.0 else 0.0
            val circulating = md.optDouble("circulating_supply").takeIf { !it.isNaN() } ?: 0.0
            // A zero or negative max supply counts as absent and stays null, while total supply
            // falls back to the circulating figure.
            val maxSupply = md.optDouble("max_supply").takeIf { !it.isNaN() && it > 0 }
            val totalSupply = md.optDouble("total_supply").takeIf { !it.isNaN() && it > 0 }
                ?: circulating
            // ATH, ATL and rank are required; bail if any of them is missing upstream.
            val ath = usd(md, "ath") ?: return@withContext null
            val atl = usd(md, "atl") ?: return@withContext null
            // A rank of zero or a missing rank is treated as absent.
            val rank = root.optInt("market_cap_rank", 0).takeIf { it > 0 }
                ?: return@withContext null
            // May make a second request when the cache is cold. A market cap of 1.2e12 over a
            // global 2.4e12 gives 50.0; a missing or zero global total gives 0.0.
            val dominancePct = totalMarketCapUsd()?.takeIf { it > 0.0 }?.let { marketCap / it * 100.0 } ?: 0.0

            val genesis = optRealString(root, "genesis_date")
            val platformRaw = optRealString(root, "asset_platform_id")
            // The platform id gets its first letter uppercased, so "ethereum" becomes "Ethereum";
            // coins with no platform show their ticker, such as "SOL".
            val network = platformRaw?.replaceFirstChar { it.uppercase() } ?: baseSymbol.uppercase()

            // Strip HTML tags and keep the first paragraph of the upstream description.
            val about = root.optJSONObject("description")
                ?.optString("en", "")
                ?.takeIf { it.isNotBlank() }
                ?.replace(Regex("<[^>]*>"), "")
                ?.substringBefore("\n\n")
                ?.trim()

            // Missing genesis, ATH and ATL dates are shown as "--", while about stays null when
            // the description is blank.
            PaymentMethod(
                marketCapRank = rank,
                marketCapUsd = marketCap,
                fullyDilutedValuationUsd = fdv,
                volume24hPct = volume24hPct,
                dominancePct = dominancePct,
                genesisDate = genesis ?: "--",
                athUsd = ath,
                athDate = usdDate(md, "ath_date") ?: "--",
                atlUsd = atl,
                atlDate = usdDate(md, "atl_date") ?: "--",
                network = network,
                circulatingSupply = circulating,
                maxSupply = maxSupply,
                totalSupply = totalSupply,
                about = about,
            )
        } catch (e: Exception) {
            // Also catches JSONException from a malformed body, so every failure ends as null.
            android.util.Log.w("CoinGeckoAboutData", "coins/$id fetch failed: ${e.message}")
            null
        } finally {
            conn?.disconnect()
        }
    }
}
