package com.fenvero.app.data

/**
 * One labelled withdraw destination: label, address, network, coin, and
 * capture timestamp.
 */
data class SavedWithdrawAddress(
  val id: String,
  val label: String,
  val address: String,
  val network: String,
  val coin: String,
  val savedAtMillis: Long,
)
