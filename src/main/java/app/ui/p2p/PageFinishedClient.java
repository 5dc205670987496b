/*
 * WebView client that, after each page finishes loading, schedules a PageFinishedRunnable over the
 * shared pageState.
 */
package app.ui.p2p;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;

import app.ui.common.PageFinishedRunnable;

public final class PageFinishedClient extends WebViewClient {
    public final MutableState pageState;

    public PageFinishedClient(MutableState mutableState) {
        this.pageState = mutableState;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // post defers the work onto the view's message queue; a null view skips it.
        if (webView != null) webView.post(new PageFinishedRunnable(this.pageState, 16));
    }
}
