package app.ui.p2p

import androidx.compose.ui.graphics.Color

/** Colours of the P2P cards (express-buy promo and the other P2P panels). */
val P2PAccent = Color(0xFF2EBD85)
val P2PCardBackground = Color(0xFF1A1D24)
val P2PTextSecondary = Color(0xFF8A8F98)

/** Secondary text and icons of the P2P sheets (on light and dark surfaces). */
val closeIconColor = Color(0xFF8A8F98)

/** Errors, destructive actions and the sell side. */
val errorColor = Color(0xFFF6465D)

/** The order chat's colours: links, page background, accent (own bubbles, actions) and separators. */
val LinkColor = Color(0xFF3D8BFF)
val ChatBackground = Color(0xFF0F1115)
val AccentColor = Color(0xFFF6B73C)
val DividerColor = Color(0xFF242730)

/** Muted text of the offer list's empty states, light body text and the warning accent of the P2P sheets. */
val colorMuted = Color(0xFF6F747D)
val colorLightText = Color(0xFFB7BDC6)
val colorWarning = Color(0xFFF0B90B)

/** Secondary text of the order pages. */
val SecondaryTextColor = Color(0xFF8A8F98)

/** The warning box of the Paid sheet: background and text. */
val WarningBackground = Color(0xFF2B2414)
val WarningText = Color(0xFFF0B90B)

/** The ad-requirements sheet's close icon and its second button. */
val SheetIconTint = Color(0xFF8A8F98)
val SheetButtonColor = Color(0xFF2A2D33)

/** The payment-method forms: the "Default" badge's text, the form and input backgrounds, hints and the primary action. */
val DefaultBadgeColor = Color(0xFF2EBD85)
val FormBackgroundColor = Color(0xFF1A1D24)
val InputBackgroundColor = Color(0xFF22252B)
val HintTextColor = Color(0xFF6F747D)
val PrimaryColor = Color(0xFFF6B73C)
