package app.ui.kyc

/** The KYC sheets' colours: the app's palette. */
typealias KycColors = app.ui.theme.AppColors
