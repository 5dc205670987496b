package com.fenvero.app.data

/**
 * Lightweight paper-mode order record, executed locally.
 */
data class PaperOrder(
    val id: String,
    val symbol: String,
    val side: String,
    val orderType: String,
    val mode: PaperOrderMode,
    val price: Double,
    val quantity: Double,
    val status: String,
    val timestampMillis: Long,
)
