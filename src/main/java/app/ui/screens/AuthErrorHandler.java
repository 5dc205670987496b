/*
 * Turns a failed sign-in into UI state by first clearing the loading flag and then setting or
 * clearing the error text shown to the user.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import com.fenvero.app.data.BitegitApi;
import com.fenvero.app.data.OAuthClient;

public abstract class AuthErrorHandler {
    public static final void handleError(MutableState loadingState, MutableState errorState, Throwable error) {
        setLoading(loadingState, false);
        // A cancelled sign-in clears the error. An ApiError with status 501 gets a fixed message,
        // and any other ApiError gets its own message, which may be null. Every other throwable,
        // such as a network failure, gets the connection message.
        errorState.setValue(error instanceof OAuthClient.SignInCancelled ? null : error instanceof BitegitApi.ApiError ? ((BitegitApi.ApiError) error).getStatus() == 501 ? "That sign-in method isn't available right now." : error.getMessage() : "Sign-in failed — please check your connection and try again.");
    }

    public static final void setLoading(MutableState loadingState, boolean loading) {
        loadingState.setValue(Boolean.valueOf(loading));
    }
}
