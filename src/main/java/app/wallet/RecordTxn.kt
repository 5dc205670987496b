/*
 * Holds one transaction record as display text, with a status Color and a separate sortKey string.
 */
package app.wallet

import androidx.compose.ui.graphics.Color

data class RecordTxn(
    val coin: String,
    val date: String,
    val sortKey: String,
    val type: String,
    val amount: String,
    val status: String,
    val statusColor: Color,
    val id: String,
    val network: String,
    val address: String,
    val txHash: String,
    val note: String
)
