package com.fenvero.app.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The Home tab's sections stacked in one vertically scrolling column; a null [scrollState] keeps its own. */
@Composable
fun HomeScrollContent(scrollState: ScrollState?, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(scrollState ?: rememberScrollState()), content = content)
}
