package app.ui.wallet

import app.wallet.WalletAction
import app.wallet.WithdrawResult

/** A page of the Assets tab (AssetsScreen's destination); while one is open it replaces the tabs. */
sealed class TransactionRecord : WalletAction() {
    object DepositOptions : TransactionRecord()
    object TransferAction : TransactionRecord()
    object AssetHistory : TransactionRecord()
    object Help : TransactionRecord()
    /** Withdraw [coin]; with a [record] of the withdrawal records, its details. */
    data class WithdrawAction(val coin: String, val record: WithdrawResult? = null) : TransactionRecord()
    data class DepositHistory(val coin: String) : TransactionRecord()
    data class WithdrawalRecordAction(val coin: String) : TransactionRecord()
    data class CoinDetail(val coin: String) : TransactionRecord()
    data class SelectNetwork(val coin: String) : TransactionRecord()
    data class CoinSearch(val coin: String) : TransactionRecord()
    data class DepositAddress(val coin: String, val network: String?) : TransactionRecord()
}
