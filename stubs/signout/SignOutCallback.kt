package signout

/** Stands for androidx.credentials' CredentialManagerCallback of a clear-credential request (as callbacks.ResultCallback). */
typealias SignOutCallback = callbacks.ResultCallback
