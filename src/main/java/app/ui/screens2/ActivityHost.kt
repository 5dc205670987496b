package app.ui.screens2

import android.app.Activity

/** The activity that a screen's actions start other activities from (the legal links' browser intents). */
class ActivityHost(val activity: Activity)
