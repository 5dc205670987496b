/*
 * Routes each incoming value into the shared state by field index and casts it to the type that
 * field expects, so a value of the wrong type throws ClassCastException; some indices also write
 * to AppPrefs or strip text input.
 */
package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.AppPrefs

// One setter lambda per input field, picked by index.
class StateUpdater(
    private val index: Int,
    private val state: MutableState<Any?>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            // Indices 7, 8 and 9 also copy the value into the AppPrefs language, currency and
            // theme settings.
            7 -> {
                val language = value as String
                state.value = language
                AppPrefs.prefLanguage = language
            }
            8 -> {
                val currency = value as String
                state.value = currency
                AppPrefs.prefCurrency = currency
            }
            9 -> {
                val theme = value as String
                state.value = theme
                AppPrefs.prefTheme = theme
            }
            25, 27 -> {
                // The local name shadows the field, so the write below needs this.state; the
                // incoming value is read as an Int.
                val state = state.value as SortState
                this.state.value = state.toggle((value as Number).toInt())
            }
            19 -> state.value = value as ProfileInfo
            // Keeps only digits, at most 12, so "+1 (555) 123" becomes "1555123".
            14 -> state.value = (value as String).filter(Char::isDigit).take(12)
            15 -> state.value = (value as String).filter(Char::isDigit).take(15)
            17 -> state.value = (value as String).filter { it.isDigit() || it == '-' }.take(10)
            11 -> {
                // Flip the expanded flag for this entry; missing entries count as collapsed.
                val faqId = value as String
                val source = state.value as Map<String, Boolean>
                val currentValue = source[faqId] ?: false
                state.value = source + (faqId to !currentValue)
            }
            else -> state.value = value as String
        }
    }
}
