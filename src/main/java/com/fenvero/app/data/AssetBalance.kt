/*
 * Holds one asset's symbol, amount and USD value, all as strings.
 */
package com.fenvero.app.data

data class AssetBalance(val symbol: String, val amount: String, val valueUsd: String)
