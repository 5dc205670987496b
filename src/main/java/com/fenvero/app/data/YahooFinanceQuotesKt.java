/*
 * Translates traditional-finance instruments and chart timeframes into Yahoo Finance chart
 * queries. TRADFI_TIMEFRAMES lists the labels a screen can offer, yahooIntervalAndRange turns one
 * label into an interval and range pair, and TRADFI_TO_YAHOO maps a display symbol to the
 * instrument id used in the request. All three are fixed once the static initialiser has run.
 */
package com.fenvero.app.data;

import common.FaqEntry;

import collections.ListUtils;
import collections.MapUtils;

import java.util.List;
import java.util.Map;

public final class YahooFinanceQuotesKt {
    /**
     * The same labels, in display order, that yahooIntervalAndRange recognises; a new label here
     * also needs a case there, or it silently gets the daily fallback.
     */
    private static final List<String> TRADFI_TIMEFRAMES = ListUtils.listOf("1D", "1W", "1M");

    public static final List<String> getTRADFI_TIMEFRAMES() {
        return TRADFI_TIMEFRAMES;
    }

    static final Map<String, String> TRADFI_TO_YAHOO;

    // Maps a timeframe label to a Yahoo chart interval and range.
    static final FaqEntry yahooIntervalAndRange(String label) {
        // Hash switch followed by equals, the compiled form of a string switch: "1D".hashCode() is
        // 49*31+68 = 1587, "1M" is 1596 and "1W" is 1606. Equals rejects other strings sharing a
        // hash, and a null label throws NullPointerException.
        switch (label.hashCode()) {
            case 1587:
                if (label.equals("1D"))
                    return new FaqEntry("1d", "6mo");
                break;
            case 1596:
                if (label.equals("1M"))
                    return new FaqEntry("1mo", "10y");
                break;
            case 1606:
                if (label.equals("1W"))
                    return new FaqEntry("1wk", "2y");
                break;
            default:
                break;
        }
        // Any unknown label falls back to the same daily interval over six months as 1D.
        return new FaqEntry("1d", "6mo");
    }

    static {
        // Display symbol -> Yahoo instrument id.
        FaqEntry nvda = new FaqEntry("NVDA", "NVDA");
        FaqEntry aapl = new FaqEntry("AAPL", "AAPL");
        FaqEntry sndk = new FaqEntry("SNDK", "SNDK");
        FaqEntry tsla = new FaqEntry("TSLA", "TSLA");
        FaqEntry msft = new FaqEntry("MSFT", "MSFT");
        FaqEntry googl = new FaqEntry("GOOGL", "GOOGL");
        FaqEntry amzn = new FaqEntry("AMZN", "AMZN");
        FaqEntry meta = new FaqEntry("META", "META");
        FaqEntry spy = new FaqEntry("SPY", "SPY");
        FaqEntry qqq = new FaqEntry("QQQ", "QQQ");
        FaqEntry hood = new FaqEntry("HOOD", "HOOD");
        FaqEntry mara = new FaqEntry("MARA", "MARA");
        FaqEntry mu = new FaqEntry("MU", "MU");
        FaqEntry csco = new FaqEntry("CSCO", "CSCO");
        FaqEntry nflx = new FaqEntry("NFLX", "NFLX");
        // The stocks and ETFs above map to themselves. From here commodities map to ids ending in
        // =F, currency pairs to ids ending in =X and indices to ids starting with ^, so lookups
        // must go through the map rather than reuse the display symbol.
        FaqEntry xauusd = new FaqEntry("XAUUSD", "GC=F");
        FaqEntry xagusd = new FaqEntry("XAGUSD", "SI=F");
        FaqEntry usousd = new FaqEntry("USOUSD", "CL=F");
        FaqEntry ukousd = new FaqEntry("UKOUSD", "BZ=F");
        FaqEntry xptusd = new FaqEntry("XPTUSD", "PL=F");
        FaqEntry xpdusd = new FaqEntry("XPDUSD", "PA=F");
        FaqEntry natgas = new FaqEntry("NATGAS", "NG=F");
        FaqEntry copper = new FaqEntry("COPPER", "HG=F");
        FaqEntry eurusd = new FaqEntry("EURUSD", "EURUSD=X");
        FaqEntry gbpusd = new FaqEntry("GBPUSD", "GBPUSD=X");
        FaqEntry usdjpy = new FaqEntry("USDJPY", "USDJPY=X");
        FaqEntry audusd = new FaqEntry("AUDUSD", "AUDUSD=X");
        FaqEntry usdcad = new FaqEntry("USDCAD", "USDCAD=X");
        FaqEntry usdchf = new FaqEntry("USDCHF", "USDCHF=X");
        FaqEntry nzdusd = new FaqEntry("NZDUSD", "NZDUSD=X");
        FaqEntry eurjpy = new FaqEntry("EURJPY", "EURJPY=X");
        FaqEntry nas100 = new FaqEntry("NAS100", "^NDX");
        FaqEntry us30 = new FaqEntry("US30", "^DJI");
        FaqEntry us500 = new FaqEntry("US500", "^GSPC");
        FaqEntry de40 = new FaqEntry("DE40", "^GDAXI");
        FaqEntry uk100 = new FaqEntry("UK100", "^FTSE");
        FaqEntry jp225 = new FaqEntry("JP225", "^N225");
        TRADFI_TO_YAHOO = MapUtils.mapOf(nvda, aapl, sndk, tsla, msft, googl, amzn, meta, spy, qqq, hood, mara, mu, csco, nflx, xauusd, xagusd, usousd, ukousd, xptusd, xpdusd, natgas, copper, eurusd, gbpusd, usdjpy, audusd, usdcad, usdchf, nzdusd, eurjpy, nas100, us30, us500, de40, uk100, jp225);
    }
}
