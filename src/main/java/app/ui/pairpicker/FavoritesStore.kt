package app.ui.pairpicker

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fenvero.app.data.BitegitApplication

/** The favourite pairs (symbols such as BTCUSDT), kept in the app's preferences and shown as Compose state. */
object FavoritesStore {
    private const val PREFS = "bitegit_favorites"
    private const val KEY = "symbols"

    private val prefs get() = BitegitApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** In the order they were added. */
    val symbols: MutableState<List<String>> = mutableStateOf(prefs.getString(KEY, null)?.split(',')?.filter { it.isNotBlank() } ?: emptyList())

    val favorites: MutableState<List<String>> get() = symbols

    /** Adds [symbol] to the favourites, or takes it out when it is one. */
    fun toggle(symbol: String) {
        symbols.value = if (symbol in symbols.value) symbols.value - symbol else symbols.value + symbol
        prefs.edit().putString(KEY, symbols.value.joinToString(",")).apply()
    }
}
