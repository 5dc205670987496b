package app.ui.lists

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.ui.invokeComposable

/** A list item over a text state (kind 23: the error row of AuthCallbackLambda's list): the text while there is one. */
class StateItemLambda(private val kind: Int, private val state: MutableState<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        val text = state.value as? String
        if (!text.isNullOrEmpty()) Text(text, color = Color(0xFFF6465D))
    }
}

/** The content type of row [index] of [rows] (kind 7): the row's class, so rows of one kind share item slots. */
class ContentTypeLambda(private val rows: List<Any?>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = rows[index]?.let { it::class }
}
