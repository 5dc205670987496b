package app.text

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The sign-up field's country picker mark (ComposeSheetLambda kind 1). */
object InputIcons {
    fun countryPickerIcon(): ImageVector = Icons.Filled.KeyboardArrowDown
}

/** The sign-up field's clear mark. */
object ChatIcons {
    fun clearIcon(): ImageVector = Icons.Filled.Cancel
}

/** The sign-up field's colours: the country picker's mark, dimmed white on the dark sheet. */
object ThemeColors {
    val pickerTint: Color = Color(0x80FFFFFF)
}
