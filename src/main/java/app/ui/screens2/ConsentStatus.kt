package app.ui.screens2

/** Step of the camera consent before the selfie check: none asked, consent given, starting, camera open. */
enum class ConsentStatus { NONE, CONSENT, LOADING, CAMERA }
