@file:JvmName("ScreenSlotsBContent")

package app.ui.screens2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.RiverColors

/** ScreenSlotsB's other slot bodies: list pieces around the bot cards. */
@JvmField val slotB: @Composable LazyItemScope.() -> Unit = {
    Divider(Modifier.padding(horizontal = 16.dp), color = RiverColors.divider)
}

@JvmField val slotC: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(12.dp)) }

/** The room below the last card, so it can scroll clear of the bottom bar. */
@JvmField val slotD: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
