/*
 * Drives a multi-step post-ad form through a single click handler, using the shared attempts
 * counter as the current step. On step 1 it checks eligibility. Later clicks advance the step
 * until it reaches 3. From step 3 on, it builds a P2PAd from the form's text states and, when a
 * session token exists, sends it to BitegitApi.createAd before passing it to onSubmit. The
 * loading, submitting, eligibility and error states are written here for the surrounding UI to
 * read.
 */
package app.ui.p2p

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Click handler for the post-ad flow: checks eligibility, steps through the form, then posts the ad. */
class PostAdClickAction(
    private val scope: CoroutineScope,
    private val amountText: String,
    private val fallbackAmount: String,
    private val onSubmit: (P2PAd) -> Unit,
    private val attempts: MutableState<Int>,
    private val loading: MutableState<Boolean>,
    private val eligibility: MutableState<BitegitApi.AdPostEligibility?>,
    private val rateText: MutableState<String>,
    private val feeText: MutableState<String>,
    private val totalText: MutableState<String>,
    private val limitText: MutableState<String>,
    private val paymentMethodState: MutableState<OrderSide>,
    private val currencyState: MutableState<CoinOption>,
    private val sellerState: MutableState<FiatOption>,
    private val selectedOffer: MutableState<AdPayMethodOption?>,
    private val noteText: MutableState<String>,
    private val submitting: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) : () -> Unit {
    /**
     * The branches are checked in order, so step 1 is caught before the plain `< 3` advance.
     */
    override fun invoke() {
        when {
            // With no token the check is skipped and the step moves on at once, with no network
            // call.
            attempts.value == 1 -> {
                // Check whether the user may post ads before moving on; a failed check lets them continue.
                val token = BitegitSession.accessToken
                if (token == null) { attempts.value++; return }
                loading.value = true
                scope.launch {
                    // Any exception thrown by the call becomes null, and the condition below
                    // treats null as allowed to post.
                    val result = runCatching {
                        withContext(Dispatchers.IO) { BitegitApi.getAdPostEligibility(token) }
                    }.getOrNull()
                    loading.value = false
                    if (result == null || result.canPostAds) {
                        attempts.value++
                    } else {
                        // The step is not advanced here, so the next click runs the eligibility
                        // check again.
                        eligibility.value = result
                    }
                }
            }
            // Steps 0 and 2 only advance, so from step 2 one click reaches 3 and the following
            // click posts.
            attempts.value < 3 -> attempts.value++
            else -> {
                // "--" is treated as no computed amount, so the fallback is used; otherwise
                // "₹1,200" becomes "1,200".
                val amount = if (amountText != "--") amountText.removePrefix("₹") else fallbackAmount
                // The id is built from the current time in milliseconds.
                val publish = P2PAd(
                    "ad-" + System.currentTimeMillis(),
                    paymentMethodState.value,
                    currencyState.value.symbol,
                    // New ads are listed as online.
                    AdStatus.ONLINE,
                    amount,
                    sellerState.value.symbol,
                    feeText.value.ifBlank { "0" },
                    totalText.value.ifBlank { "-" },
                    "${rateText.value} ${currencyState.value.symbol}",
                    selectedOffer.value?.name ?: "",
                    0.0, 0.0, 0.0, 0.0, noteText.value.trim(),
                )
                // The ad object is built before the token check, so both the offline and the
                // posted path hand onSubmit the same value.
                val token = BitegitSession.accessToken
                if (token == null) {
                    // No session: hand the ad straight to the caller.
                    onSubmit(publish)
                    return
                }
                // Commas are stripped before parsing, so "1,234.5" parses to 1234.5; text that
                // cannot be parsed becomes 0.0.
                val xauPerUnit = rateText.value.replace(",", "").toDoubleOrNull() ?: 0.0
                val withAdsUsdc = amount.replace(",", "").toDoubleOrNull() ?: 0.0
                val minXau = feeText.value.replace(",", "").toDoubleOrNull() ?: 0.0
                // If totalText does not parse, the max limit falls back to amount × rate when that
                // exceeds the minimum, otherwise to the minimum + 1. For example, amount 100, rate
                // 2 and min 50 give 200, while amount 10, rate 2 and min 50 give 20, which is not
                // above 50, so 51.
                val maxXau = totalText.value.replace(",", "").toDoubleOrNull()
                    ?: (withAdsUsdc * xauPerUnit).takeIf { it > minXau } ?: (minXau + 1)
                // Only digits are kept, so "30 min" gives 30; text with no digits gives 15.
                val responseMinutes = limitText.value.filter { it.isDigit() }.toIntOrNull() ?: 15
                submitting.value = true
                errorState.value = null
                scope.launch {
                    // exceptionOrNull discards createAd's return value; a null here means the call
                    // did not throw.
                    val posted = runCatching {
                        withContext(Dispatchers.IO) {
                            BitegitApi.createAd(
                                accessToken = token,
                                type = paymentMethodState.value.name,
                                asset = currencyState.value.symbol,
                                availableAmount = withAdsUsdc,
                                price = xauPerUnit,
                                minLimit = minXau,
                                maxLimit = maxXau,
                                paymentWindow = responseMinutes,
                                payments = listOfNotNull(selectedOffer.value?.name),
                                remark = noteText.value,
                            )
                        }
                    }.exceptionOrNull()
                    submitting.value = false
                    if (posted == null) {
                        onSubmit(publish)
                    } else {
                        // A non-ApiError failure, or an ApiError with a null message, gets the
                        // generic text.
                        errorState.value = (posted as? BitegitApi.ApiError)?.message
                            ?: "Couldn't post the ad. Check your connection and try again."
                    }
                }
            }
        }
    }
}
