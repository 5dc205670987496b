package app.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.ui.widgets.ScreenshotHotspot

/** A tap area over a banner, as fractions of its size (P2PSectionLambda): the app's ScreenshotHotspot. */
@Composable
fun BoxScope.Slot(x: Float, y: Float, width: Float, height: Float, onClick: () -> Unit) = ScreenshotHotspot(x, y, width, height, onClick)
