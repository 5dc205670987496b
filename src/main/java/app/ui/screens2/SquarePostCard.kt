package app.ui.screens2

import androidx.compose.runtime.Composable
import app.market.PayoutRecord

/** One payout row (RecordRow). */
@Composable
fun SquarePostCard(record: PayoutRecord) = RecordRow(record.title, record.time, record.amount)
