package app.wallet

import kotlin.random.Random

// Kind 0 joins a RecordTxn's fields with "|"; any other kind picks a random hex digit.
class KeyAndDigitLambda(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Only kind 0 reads p1; every other kind ignores it.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Throws ClassCastException when p1 is not a RecordTxn.
        0 -> (p1 as RecordTxn).let { "${it.type}|${it.id}|${it.sortKey}|${it.coin}|${it.amount}|${it.status}" }
        else -> "0123456789abcdef"[Random.nextInt(16)].toString()
    }

    companion object {
        val keyFormatter = KeyAndDigitLambda(0)
        val hexDigitPicker = KeyAndDigitLambda(1)
    }
}
