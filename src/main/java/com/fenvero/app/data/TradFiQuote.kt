/*
 * Holds one symbol's last price, percent change, direction and update time.
 */
package com.fenvero.app.data

data class TradFiQuote(
  val symbol: String,
  val lastPrice: Double,
  val pctChange: Double,
  val direction: Int,
  val updatedAtMs: Long
)
