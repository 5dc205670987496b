package com.fenvero.app.ui.theme

/** The theme colours as the P2P pieces import them: the app's fullest colour object, app.ui.theme.AppColors. */
typealias AppColors = app.ui.theme.AppColors
