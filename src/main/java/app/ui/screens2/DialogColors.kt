package app.ui.screens2

import androidx.compose.ui.graphics.Color

/** The update dialog's card (the gate's dialog card colour). */
val UpdateDialogBackground = Color(0xFF17181F)

/** The promo dialog's card. */
val PromoCardBg = Color(0xFF17181F)

/** The promo dialog's call-to-action button (the start of the promo gradient). */
val PromoAccent = Color(0xFF7C3AED)

/** The reward rows' icon and active claim button. */
val rewardAccent: Color get() = app.ui.theme.AppColors.accent
