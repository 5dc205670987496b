/*
 * Fixed in-memory sample data for a market list, wallet balances and a BTC order book, reached
 * through a singleton. Each list is a static constant built once at class load, so every getter
 * call returns the same shared instance.
 */
package com.fenvero.app.data;

import common.FaqEntry;

import collections.ListUtils;

import java.util.List;

/**
 * Mock market data.
 */
public final class MockData {
    public static final MockData INSTANCE = new MockData();
    /**
     * The constructor must not read the lists: they are initialised after INSTANCE in declaration
     * order and are still null while it runs.
     */
    private MockData() {}

    public final List<CoinTicker> getMarkets() {
        return markets;
    }

    /**
     * Prices are preformatted display strings with thousands separators that nothing here parses;
     * the double is the signed percent change, e.g. -0.64 for ETH.
     */
    private static final List<CoinTicker> markets = ListUtils.listOf(
        new CoinTicker("BTC", "BTC/USDT", "64,231.50", 1.82),
        new CoinTicker("ETH", "ETH/USDT", "3,412.10", -0.64),
        new CoinTicker("SOL", "SOL/USDT", "142.35", 3.21),
        new CoinTicker("XRP", "XRP/USDT", "0.5231", -1.14),
        new CoinTicker("BNB", "BNB/USDT", "578.90", 0.42),
        new CoinTicker("DOGE", "DOGE/USDT", "0.1123", 5.67),
        new CoinTicker("ADA", "ADA/USDT", "0.4021", -2.03),
        new CoinTicker("TON", "TON/USDT", "6.812", 0.95)
    );

    public final List<AssetBalance> getAssets() {
        return assets;
    }

    private static final List<AssetBalance> assets = ListUtils.listOf(
        new AssetBalance("USDT", "1,240.55", "1,240.55"),
        new AssetBalance("BTC", "0.0231", "1,484.15"),
        new AssetBalance("ETH", "0.512", "1,747.00"),
        new AssetBalance("SOL", "4.10", "583.60")
    );

    // Order book: asks and bids, both price high -> low
    public final List<FaqEntry> getOrderBookAsks() {
        return orderBookAsks;
    }

    /**
     * Lowest ask 64,235.20 sits above highest bid 64,231.50, which matches the BTC price in
     * markets, so the sample spread stays positive.
     */
    private static final List<FaqEntry> orderBookAsks = ListUtils.listOf(
        new FaqEntry("64,240.10", "0.412"),
        new FaqEntry("64,238.55", "0.220"),
        new FaqEntry("64,236.90", "1.105"),
        new FaqEntry("64,235.20", "0.075")
    );

    public final List<FaqEntry> getOrderBookBids() {
        return orderBookBids;
    }

    private static final List<FaqEntry> orderBookBids = ListUtils.listOf(
        new FaqEntry("64,231.50", "0.640"),
        new FaqEntry("64,229.80", "0.310"),
        new FaqEntry("64,227.15", "0.980"),
        new FaqEntry("64,225.60", "0.150")
    );
}
