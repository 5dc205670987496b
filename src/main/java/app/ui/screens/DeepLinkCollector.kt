/*
 * Handles each OAuth return link. It reads the provider from the link's last path segment and
 * parses the URL fragment into decoded key/value pairs. For Telegram or Apple it checks the
 * required values, then exchanges them on the IO dispatcher for a BitegitApi.LoginResult. A
 * successful result is stored with BitegitSession.setSession, the loading flag is cleared and
 * onLoggedIn runs. Any failure along that path goes to AuthErrorHandler.handleError.
 */
package app.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import com.fenvero.app.data.OAuthDeepLinkBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URLDecoder

internal class DeepLinkCollector(
    private val errSt: MutableState<String?>,
    private val stRef: State<String?>,
    private val scope: CoroutineScope,
    private val loadSt: MutableState<Boolean>,
    private val tgtSt: MutableState<String?>,
    private val onLoggedIn: () -> Unit
) : FlowCollector<Uri> {
    override suspend fun emit(value: Uri) = handleRedirect(value)

    /** One OAuth return link (AuthContinuation is this function's compiled continuation). */
    suspend fun handleRedirect(value: Uri) {
        val uri = value
        // Lowercased, so a path ending in Telegram or TELEGRAM still matches. A link with no path
        // segment gives null, and no branch runs.
        val provider = uri.lastPathSegment?.lowercase()
        val frag = uri.fragment
        // Example: the fragment id=5&hash=a%20b gives id to "5" and hash to "a b". Segments with
        // no '=' or starting with '=' are dropped, a value that fails to decode is kept raw, and
        // for a repeated key toMap keeps the last value.
        val fragMap = if (frag.isNullOrBlank()) emptyMap<String, String>() else frag.split("&").mapNotNull { seg ->
            val i = seg.indexOf('=')
            if (i <= 0) null else {
                val k = seg.substring(0, i)
                val vr = seg.substring(i + 1)
                k to runCatching { URLDecoder.decode(vr, "UTF-8") }.getOrDefault(vr)
            }
        }.toMap()
        // Called for every link before the provider is checked, so unknown providers and rejected
        // links are passed to consume too.
        OAuthDeepLinkBus.consume()
        when (provider) {
            "telegram" -> {
                val keys = listOf("id", "first_name", "last_name", "username", "photo_url", "auth_date", "hash")
                // Only the seven listed keys with non-blank values go to the exchange, and hash
                // and id must both be present.
                val p = keys.mapNotNull { k -> fragMap[k]?.takeIf { it.isNotBlank() }?.let { k to it } }.toMap()
                if (p["hash"].isNullOrBlank() || p["id"].isNullOrBlank()) {
                    errSt.value = "Telegram sign-in was cancelled or failed."
                    return
                }
                AuthErrorHandler.setLoading(loadSt, true)
                errSt.value = null
                runCatching { withContext(Dispatchers.IO, TelegramOAuthCoroutine(p, null) as suspend CoroutineScope.() -> BitegitApi.LoginResult) }.onSuccess {
                    runCatching {
                        BitegitSession.setSession(it)
                        AuthErrorHandler.setLoading(loadSt, false)
                        onLoggedIn()
                    }.onFailure { e -> AuthErrorHandler.handleError(loadSt, errSt, e) }
                }.onFailure { e -> AuthErrorHandler.handleError(loadSt, errSt, e) }
            }
            "apple" -> {
                val tok = fragMap["id_token"]
                if (tok.isNullOrBlank()) {
                    errSt.value = "Apple sign-in was cancelled or failed."
                    return
                }
                val expected = stRef.value
                // The link's state must equal the non-empty value held in stRef, otherwise nothing
                // is exchanged.
                if (expected.isNullOrEmpty() || fragMap["state"] != expected) {
                    errSt.value = "Apple sign-in could not be verified. Please try again."
                    return
                }
                var nm: String? = null
                fragMap["user"]?.let { uj ->
                    runCatching {
                        val n = JSONObject(uj).optJSONObject("name")
                        // Example: user {"name":{"firstName":"A","lastName":""}} gives nm "A".
                        // Missing name fields come back blank and are filtered out, and unparsable
                        // JSON leaves nm null.
                        listOf(n?.optString("firstName"), n?.optString("lastName"))
                            .filter { !it.isNullOrBlank() }.joinToString(" ")
                    }.getOrNull()?.takeIf { it.isNotBlank() }?.let { nm = it }
                }
                AuthErrorHandler.setLoading(loadSt, true)
                errSt.value = null
                runCatching {
                    withContext(Dispatchers.IO, AppleOAuthCoroutine(tok, nm, tgtSt, null) as suspend CoroutineScope.() -> BitegitApi.LoginResult)
                }.onSuccess {
                    runCatching {
                        BitegitSession.setSession(it)
                        AuthErrorHandler.setLoading(loadSt, false)
                        onLoggedIn()
                    }.onFailure { e -> AuthErrorHandler.handleError(loadSt, errSt, e) }
                }.onFailure { e -> AuthErrorHandler.handleError(loadSt, errSt, e) }
            }
        }
    }
}
