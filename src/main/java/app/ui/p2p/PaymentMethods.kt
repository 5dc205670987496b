package app.ui.p2p

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The payment methods the P2P pages offer, in display order. */
val paymentMethods: List<PaymentMethod> = listOf(
    PaymentMethod("UPI", "UPI", "UPI", "UPI ID"),
    PaymentMethod("IMPS", "IMPS", "BANK", "Account number"),
    PaymentMethod("Bank Transfer(India)", "Bank Transfer (India)", "BANK", "Account number"),
    PaymentMethod("Paytm", "Paytm", "WALLET", "Paytm number"),
    PaymentMethod("Google Pay", "Google Pay", "WALLET", "Google Pay number"),
    PaymentMethod("PhonePe", "PhonePe", "WALLET", "PhonePe number"),
)

/**
 * Loads the signed-in user's bound payment methods: each one's identifier goes into [boundAccounts] and its server id
 * into [accountIds], both keyed by the method's id (the server's provider). A failure is put in [loadError]; [loading]
 * ends false either way. Signed out, nothing is bound.
 */
suspend fun loadPaymentMethods(
    boundAccounts: SnapshotStateMap<String, String>,
    loading: MutableState<Boolean>,
    accountIds: SnapshotStateMap<String, String>,
    loadError: MutableState<String?>,
) {
    val token = BitegitSession.accessToken
    try {
        if (token != null) {
            val methods = withContext(Dispatchers.IO) { BitegitApi.getPaymentMethods(token) }
            boundAccounts.clear()
            accountIds.clear()
            for (m in methods) {
                boundAccounts[m.provider] = m.identifier
                accountIds[m.provider] = m.id
            }
        }
        loadError.value = null
    } catch (e: Exception) {
        loadError.value = e.message ?: "Couldn't load payment methods."
    } finally {
        loading.value = false
    }
}
