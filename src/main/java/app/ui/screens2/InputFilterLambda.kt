/*
 * Maps one value to an effect chosen by the input code. Codes 0, 1 and 4 clean a text and pass it
 * to output. Codes 2 and 3 fill a lazy grid or list with picker items that receive output. Every
 * other code sends one dimension of an IntSize through output and returns a new IntSize or
 * IntOffset. Only those size codes return something other than Unit.
 */
package app.ui.screens2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.ui.rows.RowContentType
import app.ui.search.SearchResultItem

class InputFilterLambda(private val input: Int, private val output: (Any?) -> Any?) : (Any?) -> Any? {

    override operator fun invoke(p: Any?): Any? {
        when (this.input) {
            0 -> {
                val text = p as String
                // Accepts digits with at most one dot and at most two digits after it: "12.5" and
                // "." pass, "12.345" does not, and a rejected text never reaches output.
                if (text.length == 0 || text.matches(Regex("^\\d*\\.?\\d{0,2}$"))) {
                    this.output.invoke(text)
                }
            }
            1 -> {
                val text = p as String
                // Keeps every digit and every dot, so "a1.2.3" becomes "1.2.3".
                val digitsOnly = text.filter {
                    Character.isDigit(it) || it == '.'
                }
                this.output.invoke(digitsOnly)
            }
            2 -> {
                val scope = p as LazyGridScope
                val items = MarketMapUtilsExtensions.quickActions
                val count = items.size
                val contentType = GridContentType(items, 15)
                val content = ItemPickerContent(items, this.output, 13)
                // Adds one cell per quick action, counted when this runs.
                scope.items(count, contentType = contentType) { index ->
                    content(this, index, currentComposer, 0)
                }
            }
            3 -> {
                val scope = p as LazyListScope
                val quotes = SearchResultItem.results
                val count = quotes.size
                val contentType = RowContentType(quotes, 12)
                val content = ItemPickerContent(quotes, this.output, 24)
                scope.items(count, null, contentType) { index ->
                    content(this, index, currentComposer, 0)
                }
            }
            4 -> {
                val text = p as String
                val digitsOnly = text.filter {
                    Character.isDigit(it)
                }
                // "12a3456789" becomes "123456789" and then "123456"; shorter texts pass whole.
                val limited = digitsOnly.take(6)
                this.output.invoke(limited)
            }
            5 -> {
                val size = p as IntSize
                // output must return a Number; toInt drops any fraction, so a height of 200 mapped
                // to 150.7 gives IntSize(width, 150).
                val height = (this.output.invoke(size.height) as Number).toInt()
                return IntSize(size.width, height)
            }
            6 -> {
                val size = p as IntSize
                val width = (this.output.invoke(size.width) as Number).toInt()
                return IntSize(width, size.height)
            }
            7 -> {
                val size = p as IntSize
                val x = (this.output.invoke(size.width) as Number).toInt()
                return IntOffset(x, 0)
            }
            8 -> {
                val size = p as IntSize
                val y = (this.output.invoke(size.height) as Number).toInt()
                return IntOffset(0, y)
            }
            9 -> {
                val size = p as IntSize
                val x = (this.output.invoke(size.width) as Number).toInt()
                return IntOffset(x, 0)
            }
            else -> {
                val size = p as IntSize
                val y = (this.output.invoke(size.height) as Number).toInt()
                return IntOffset(0, y)
            }
        }

        return Unit
    }
}
