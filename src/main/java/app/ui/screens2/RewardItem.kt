/*
 * One reward row: title, subtitle and amount, all shown as text.
 */
package app.ui.screens2

data class RewardItem(val title: String, val subtitle: String, val amount: String)
