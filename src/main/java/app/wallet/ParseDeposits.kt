package app.wallet

import app.ui.buysell.WalletUi
import org.json.JSONObject
import java.util.Locale

/**
 * The deposits of GET /api/deposits ({ deposits: [{ id, coin, network, address, amount, status, txHash, createdAt }] })
 * as the deposit history shows them: the server's status becomes Successful, Failed, Cancelled or Pending, and the
 * ISO time a local "yyyy-MM-dd HH:mm:ss".
 */
fun parseDeposits(response: JSONObject): List<DepositTxn> {
    val list = response.optJSONArray("deposits") ?: return emptyList()
    return (0 until list.length()).mapNotNull { i ->
        val d = list.optJSONObject(i) ?: return@mapNotNull null
        val status = when (d.optString("status").uppercase(Locale.ROOT)) {
            "CREDITED", "COMPLETED", "SUCCESS", "SUCCESSFUL", "CONFIRMED" -> "Successful"
            "FAILED", "REJECTED" -> "Failed"
            "CANCELLED", "CANCELED" -> "Cancelled"
            else -> "Pending"
        }
        DepositTxn(
            amount = formatAmount(d.optDouble("amount", 0.0)),
            date = WalletUi.formatTimestamp(d.optString("createdAt")),
            status = status,
            coin = d.optString("coin"),
            network = d.optString("network"),
            address = d.optString("address"),
            txHash = d.optString("txHash"),
            id = d.optString("id"),
            note = d.optString("note"),
        )
    }
}
