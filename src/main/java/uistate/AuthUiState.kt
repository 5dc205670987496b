package uistate

/**
 * What a sign-in screen shows besides its fields: a pending [message] (null when none), shown once as a toast by
 * ToastEffect, which then calls [onMessageShown].
 */
class AuthUiState(
    @JvmField val message: String?,
    @JvmField val onMessageShown: () -> Unit,
)
