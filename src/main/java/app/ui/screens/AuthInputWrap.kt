package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import layout.AuthInputScope

/**
 * The rounded box of an auth screen's input row; [content] lays out the field and its icons in the row's scope, as
 * the lowered field content (ScreenInputLambda) takes it.
 */
@Composable
fun AuthInputWrap(content: @Composable AuthInputScope.() -> Unit) {
    Row(
        Modifier.fillMaxWidth().height(52.dp).background(Color(0xFF1C1C1E), RoundedCornerShape(10.dp)).padding(horizontal = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) { RowInputScope(this).content() }
}

private class RowInputScope(row: RowScope) : AuthInputScope, RowScope by row
