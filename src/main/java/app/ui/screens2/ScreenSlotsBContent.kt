/*
 * The file-level JvmName makes these top-level vals static fields of a class named
 * ScreenSlotsBContent, so other code can read them as plain fields. Three of them are
 * LazyItemScope bodies for ScreenSlotsB's list: a divider between cards, a 12 dp gap and an 80 dp
 * bottom spacer. Every other field points at ScreenSlotsAContent.none, so those slots draw
 * nothing.
 */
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

/**
 * A fixed 12 dp vertical gap, used as spacing in the card list.
 */
@JvmField val slotC: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(12.dp)) }

/** The room below the last card, so it can scroll clear of the bottom bar. */
@JvmField val slotD: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }

/**
 * The bodies of ScreenSlotsC, ScreenSlotsD (slotA–D), ScreenSlotsE, ScreenSlotsF (slotA, slotB) and SheetSlots (slotA, slotB):
 * nothing in the tree shows what they drew (no caller reads them and no trace names them), so each is empty.
 */
@JvmField val screenSlotsCSlotA: @Composable () -> Unit = ScreenSlotsAContent.none
/**
 * These fields all point at the same empty lambda instance. To change what one slot draws, give
 * that field its own lambda. Editing ScreenSlotsAContent.none instead would change every slot that
 * shares it, including the ones in ScreenSlotsAContent.
 */
@JvmField val screenSlotsDSlotA: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsDSlotB: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsDSlotC: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsDSlotD: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotA: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotB: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotC: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotD: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotE: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotF: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotG: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotH: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotI: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotJ: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotK: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotL: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotM: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotN: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotO: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotP: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotQ: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsESlotR: @Composable () -> Unit = ScreenSlotsAContent.none
/**
 * ScreenSlotsF's third slot lives in ScreenSlotsAContent as screenSlotsFSlotC, not in this file.
 */
@JvmField val screenSlotsFSlotA: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val screenSlotsFSlotB: @Composable () -> Unit = ScreenSlotsAContent.none
/**
 * SheetSlots' other slots (title, body, action, J and K) are the sheet fields of
 * ScreenSlotsAContent.
 */
@JvmField val sheetSlotA: @Composable () -> Unit = ScreenSlotsAContent.none
@JvmField val sheetSlotB: @Composable () -> Unit = ScreenSlotsAContent.none
