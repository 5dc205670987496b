// Stands for androidx.credentials' CredentialManagerCallback of a clear-credential request.
package callbacks

typealias ResultCallback = androidx.credentials.CredentialManagerCallback<Void?, androidx.credentials.exceptions.ClearCredentialException>
