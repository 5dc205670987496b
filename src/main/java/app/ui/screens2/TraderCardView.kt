package app.ui.screens2

import androidx.compose.runtime.Composable
import app.market.RewardRecord

/** One reward row (RecordRow). */
@Composable
fun TraderCardView(record: RewardRecord) = RecordRow(record.title, record.time, record.amount)
