package app.ui.screens2

import com.fenvero.app.data.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the app config once and picks a promo to show. */
internal suspend fun FetchAppConfigCoroutine(
    configState: androidx.compose.runtime.MutableState<com.fenvero.app.data.BitegitApi.AppConfig?>,
    promoState: androidx.compose.runtime.MutableState<com.fenvero.app.data.BitegitApi.AppPromo?>,
) {
    // Run the update check only once per process; updateChecked only ever goes
    // false -> true here.
    if (updateChecked) return
    // Set before loading, so a failed fetch is not retried in this process.
    updateChecked = true
    // A failed load returns here and leaves configState and promoState unchanged.
    val config = runCatching { withContext(Dispatchers.IO) { AppConfigLoader(2, null).invokeSuspend(Unit) as com.fenvero.app.data.BitegitApi.AppConfig } }.getOrNull()
        ?: return
    configState.value = config
    // Promos are only considered when the latest offered version code is at most 5;
    // each becomes eligible again once its own minIntervalHours have passed since
    // it was last shown.
    if (config.latestVersionCode <= 5) {
        val now = System.currentTimeMillis()
        // The first eligible promo in list order wins, and negative intervals count as zero. For
        // example, 6 hours needs 21,600,000 ms since it was last shown.
        val chosen = config.promos.firstOrNull { promo ->
            now - AppPrefs.promoLastShownAt(promo.id) >= promo.minIntervalHours.coerceAtLeast(0) * 3_600_000L
        }
        promoState.value = chosen
        // Recording here starts the chosen promo's interval. When no promo is chosen, nothing is
        // recorded.
        promoState.value?.let { AppPrefs.markPromoShown(it.id) }
    }
}
