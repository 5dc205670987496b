/*
 * Draws one list entry per call, choosing among thirteen entry layouts by a fixed case number and
 * reading the entry at the given position from a shared item list. The single invoke entry point
 * casts its four untyped arguments and hands them to one private renderer. Those arguments are a
 * scope, the entry index, the active Composer and a change-flag word. Most renderers first fold
 * the scope's and index's change state into the flag word, skip their body when nothing changed
 * and the composer allows it, and otherwise wrap their UI in trace and group markers. Every
 * renderer depends on the list holding the element type its case expects.
 */
package app.ui.p2p

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.ContentBlock
import components.CoinIcon as AnyCoinIcon
import app.ui.buysell.ArticleBlock
import app.ui.buysell.badgeBackground
import app.market.BotCard
import app.ui.screens2.BotCardView
import app.ui.screens2.CalendarEvent
import app.ui.screens2.CalendarRowView
import app.ui.screens2.FundAsset
import app.ui.screens2.P2PFaqRow
import app.market.PayoutRecord
import app.market.RewardRecord
import app.ui.screens2.SquarePostCard
import app.ui.screens2.TraderCardView
import app.ui.screens2.formatRelativeTime
import app.ui.screens.mutedColor
import app.ui.theme.AppColors
import app.ui.composables.AppTextStyles
import com.fenvero.app.data.BitegitApi
import java.util.Locale
import app.ui.invokeComposable
import kotlin.jvm.internal.Lambda

/**
 * Holds the data for one kind of list and the case number that picks its renderer; the instance is
 * reused for every index of that list. The list is only read, never changed, so the caller owns
 * it. If an element is of the wrong type for the case, the cast in the renderer throws
 * ClassCastException. An index outside the list throws IndexOutOfBoundsException.
 */
class LazyItemContent(
    val items: List<Any?>,
    val caseId: Int
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    // caseId selects which list's item content this instance renders
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Case 0 expects an AnimatedContentScope as the first argument, while cases 1 to 11 and
        // the fallback expect a LazyItemScope. Passing the wrong scope kind fails at the cast
        // before any UI is drawn.
        when (caseId) {
            0 -> {
                // The second argument is the item index, the third the live Composer and the
                // fourth the incoming change-flag word, in that order for every case.
                return safetyNoticeLine(
                    p1 as AnimatedContentScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
            }

            1 -> {
                return simpleEarnItem(
                    p1 as LazyItemScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
            }

            2 -> {
                return faqItem(
                    p1 as LazyItemScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
            }

            3 -> {
                return coinBalanceItem(
                    p1 as LazyItemScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
            }

            4 -> {
                return botCardItem(
                    p1 as LazyItemScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
            }

            5 -> {
                return rewardRecordItem(
                    p1 as LazyItemScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
            }

            6 -> {
                return payoutRecordItem(
                    p1 as LazyItemScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
            }

            7 -> {
                return calendarEventItem(
                    p1 as LazyItemScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
            }

            8 -> {
                return activityEventItem(
                    p1 as LazyItemScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
            }

            9 -> {
                return referredUserItem(
                    p1 as LazyItemScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
            }

            10 -> {
                return articleBlockItem(
                    p1 as LazyItemScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
            }

            11 -> {
                return navContentItem(
                    p1 as LazyItemScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
            }

            else -> {
                // Any case number not matched above, including negative values and values above
                // 11, lands here and is treated as a breadcrumb list of strings.
                return breadcrumbItem(
                    p1 as LazyItemScope,
                    p2 as Int,
                    p3 as Composer,
                    p4 as Int
                )
            }
        }
    }

    /**
     * Draws one bold text line from a list element cast to ProtectionNotice. Unlike the other
     * renderers, it reads no change flags and never skips, so its text is re-emitted on every
     * recomposition of the parent.
     */
    private fun safetyNoticeLine(
        scope: AnimatedContentScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        // Trace start and end are each guarded by the same check, so a trace section is opened
        // only when tracing is active and is closed on the same path.
        if (isTraceInProgress()) {
            traceEventStart(
                -1792309499,
                flags,
                -1,
                "com.fenvero.app.ui.p2p.SafetyNotice.<anonymous>.<anonymous> (P2PScreen.kt:1052)"
            )
        }
        // The Text call is run through invokeComposable with the current composer and a zero flag
        // word, so it is composed directly into the caller's group.
        invokeComposable(composer, 0) {
            Text(
                text = (items[index] as ProtectionNotice).text,
                color = a0.s_2.c,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Shows a savings-product row: the coin icon, the symbol with an optional VIP badge, a fixed
     * product label, and the rate string on the right.
     */
    private fun simpleEarnItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        // The flag word is copied so the change bits worked out below can be added without
        // touching the parameter.
        var flags = flags
        // Bits 1 to 3 (mask 14) hold the scope's state. When they are zero (unknown), the composer
        // is asked: 4 marks changed and 2 marks unchanged.
        if (flags and 14 == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        // Bits 4 to 6 (mask 112) do the same for the index: 32 means changed and 16 unchanged. For
        // example, flags 0 with an unchanged scope and index becomes 2 or 16, which is 18.
        if (flags and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        // Mask 731 keeps the force bit and each slot's state bits, and 146 is 2 + 16 + 128, the
        // all-unchanged pattern. So the body is skipped only when nothing changed, no recompose is
        // forced, and the composer is in skipping mode.
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    flags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            // Reads the element only after the skip check, so skipped recompositions never touch
            // the list.
            val fundAsset = items[index] as FundAsset
            // Opens a replaceable group under this case's own key. The matching end call after the
            // UI is required, or the composer's group stack would no longer line up for the rest
            // of the list.
            composer.startReplaceableGroup(802956269)
            invokeComposable(composer, 0) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Renders the icon at size 36, looked up by the asset's symbol string.
                    AnyCoinIcon(fundAsset.symbol, 36)
                    // Weight 1f lets this column take all space left after the icon and the rate,
                    // which pins the rate text to the row's right edge.
                    Column(modifier = Modifier.weight(1f)) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = fundAsset.symbol,
                                color = a0.s_2.c,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // The badge is added only for VIP assets; otherwise the symbol stands
                            // alone in its row.
                            if (fundAsset.vip) {
                                Box(
                                    modifier = Modifier.badgeBackground(RoundedCornerShape(4.dp))
                                        .padding(horizontal = 5.dp, vertical = 1.dp)
                                ) {
                                    Text(
                                        text = "VIP",
                                        color = Color(4293961792L),
                                        fontSize = 10.5.sp,
                                        fontWeight = FontWeight.Bold
                                    )
                                }
                            }
                        }
                        Text(
                            text = "Simple Earn / Flexible",
                            modifier = Modifier.padding(top = 2.dp),
                            color = mutedColor,
                            fontSize = 12.5.sp
                        )
                    }
                    // The rate is shown exactly as the string held by the asset, with no parsing
                    // or formatting here.
                    Text(
                        text = fundAsset.rate,
                        color = a0.s_2.c,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTextStyles.numericFont
                    )
                }
            }
            // Closes the group opened before the UI; it must be reached on every non-skipped path.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows a question-and-answer row, passing the pair's two parts to P2PFaqRow along with a
     * constant false third argument.
     */
    private fun faqItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var flags = flags
        if (flags and 14 == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (flags and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    flags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            // The element must be a Pair. Its first and second values are cast to String
            // separately, so a pair holding anything else fails only when the row is built.
            val entry = items[index] as Pair<*, *>
            composer.startReplaceableGroup(-493336189)
            invokeComposable(composer, 0) {
                P2PFaqRow(entry.first as String, entry.second as String, false)
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows one coin line: the full coin string on the left and two right-aligned zero amounts
     * beneath each other.
     */
    private fun coinBalanceItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var flags = flags
        if (flags and 14 == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (flags and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    flags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            // The element is a plain string, such as a trading-pair name.
            val coin = items[index] as String
            composer.startReplaceableGroup(1424349156)
            invokeComposable(composer, 0) {
                // Takes the text after the last slash as the unit. For "BTC/USDT" this gives "0.00
                // USDT"; a string with no slash is used whole, so "ETH" gives "0.00 ETH".
                val substringAfterLast = "0.00 ${coin.substringAfterLast("/")}"
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 16.dp),
                    horizontalArrangement = D.k.f,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = coin,
                        color = a0.s_2.c,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // End alignment lines both amount texts up on their right edge, whatever their
                    // lengths.
                    Column(horizontalAlignment = Alignment.End) {
                        Text(
                            text = substringAfterLast,
                            color = mutedColor,
                            fontSize = 12.sp,
                            fontFamily = AppTextStyles.numericFont
                        )
                        // The second line is a constant text and does not depend on the element.
                        Text(
                            text = "0.00 USDT",
                            modifier = Modifier.padding(top = 2.dp),
                            color = mutedColor,
                            fontSize = 12.sp,
                            fontFamily = AppTextStyles.numericFont
                        )
                    }
                }
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows a bot entry by handing the BotCard element straight to BotCardView, inside this case's
     * own group.
     */
    private fun botCardItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var flags = flags
        if (flags and 14 == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (flags and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    flags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            val botCard = items[index] as BotCard
            composer.startReplaceableGroup(1893920280)
            invokeComposable(composer, 0) {
                BotCardView(botCard)
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows a reward record through TraderCardView; apart from the cast and group key, the flag
     * handling matches the other list renderers.
     */
    private fun rewardRecordItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var flags = flags
        if (flags and 14 == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (flags and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    flags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            val rewardRecord = items[index] as RewardRecord
            composer.startReplaceableGroup(513631975)
            invokeComposable(composer, 0) {
                TraderCardView(rewardRecord)
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows a payout record through SquarePostCard, with its own group key around the call.
     */
    private fun payoutRecordItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var flags = flags
        if (flags and 14 == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (flags and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    flags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            val payoutRecord = items[index] as PayoutRecord
            composer.startReplaceableGroup(1578564591)
            invokeComposable(composer, 0) {
                SquarePostCard(payoutRecord)
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows a calendar entry through CalendarRowView; the element must be a CalendarEvent.
     */
    private fun calendarEventItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var flags = flags
        if (flags and 14 == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (flags and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    flags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            val calendarEvent = items[index] as CalendarEvent
            composer.startReplaceableGroup(1359121896)
            invokeComposable(composer, 0) {
                CalendarRowView(calendarEvent)
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows an account activity entry as a title line, a line of time and IP address, and a
     * divider below.
     */
    private fun activityEventItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var flags = flags
        if (flags and 14 == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (flags and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    flags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            val activityEvent = items[index] as BitegitApi.ActivityEvent
            composer.startReplaceableGroup(-650227742)
            invokeComposable(composer, 0) {
                Column(modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                    val action = activityEvent.action
                    // Known action codes are matched case-insensitively with Locale.ROOT, so
                    // "LOGIN_SUCCESS" and "login_success" both give "Signed in". Several codes
                    // share one label.
                    val title = when (action.lowercase(Locale.ROOT)) {
                        "anti_phishing_code_updated" -> "Anti-phishing code updated"
                        "withdrawal_whitelist_lock_toggled" -> "Withdrawal whitelist lock changed"
                        "new_device_login" -> "New-device sign-in"
                        "2fa_setup_started" -> "Two-factor setup started"
                        "2fa_enabled" -> "Two-factor enabled"
                        "login_success" -> "Signed in"
                        "password_changed" -> "Password changed"
                        "withdrawal_whitelist_added" -> "Withdrawal address added"
                        "2fa_recovery_codes_regenerated" -> "Recovery codes regenerated"
                        "password_reset" -> "Password changed"
                        "sessions_signed_out_all" -> "Signed out of all devices"
                        "signup_success" -> "Account created"
                        "signup_otp_sent" -> "Account created"
                        "withdrawal_whitelist_removed" -> "Withdrawal address removed"
                        "login_alerts_toggled" -> "Login-alert setting changed"
                        "2fa_disabled" -> "Two-factor disabled"
                        else -> {
                            // Unknown actions: underscores become spaces and the first letter is capitalised
                            val snakeToLabel = action.replace('_', ' ')
                            // The empty check guards the index-0 access; an empty action yields an
                            // empty title rather than throwing. For example, "api_key_created"
                            // becomes "Api key created".
                            if (snakeToLabel.isNotEmpty()) {
                                snakeToLabel[0].uppercase(Locale.ROOT) + snakeToLabel.substring(1)
                            } else {
                                snakeToLabel
                            }
                        }
                    }
                    Text(
                        text = title,
                        color = AppColors.textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(Modifier.height(3.dp))
                    val formattedTime = formatRelativeTime(activityEvent.at)
                    // A blank time string is turned into null so that listOfNotNull drops it and
                    // no stray separator appears.
                    val timeLabel = if (formattedTime.isBlank()) null else formattedTime
                    val ipAddress = activityEvent.ipAddress
                    // The IP address is kept only when it is not blank; otherwise it is left out
                    // of the joined line.
                    val location = if (!ipAddress.isBlank()) ipAddress else null
                    Text(
                        text = listOfNotNull(timeLabel, location).joinToString(" \u00b7 "),
                        color = AppColors.textSecondary,
                        fontSize = 11.sp
                    )
                }
                // The divider sits outside the column but inside the same composable block, so
                // every entry, the last included, is followed by a divider.
                HorizontalDivider(color = Color(4280229924L))
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows one referred account: its name or email and join date on the left, and its commission
     * on the right.
     */
    private fun referredUserItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var flags = flags
        if (flags and 14 == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (flags and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    flags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            val observer = items[index] as BitegitApi.ReferredUser
            composer.startReplaceableGroup(1061089878)
            invokeComposable(composer, 0) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        val username = observer.username
                        // A blank username falls back to the email, so the row never shows an
                        // empty name while an email is present.
                        Text(
                            text = if (username.isBlank()) observer.email else username,
                            color = AppColors.textPrimary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // Keeps at most the first ten characters of the join timestamp. For an ISO
                        // string like "2023-04-05T10:00:00Z" this leaves "2023-04-05"; shorter
                        // strings are shown whole.
                        Text(
                            text = observer.joinedAt.take(10),
                            color = AppColors.textSecondary,
                            fontSize = 11.sp
                        )
                    }
                    // String.format without a locale uses the default locale, unlike the
                    // Locale.ROOT mapping above, so the decimal separator can vary. A commission
                    // of 3.456 shows as "+3.46 USDT" under Formatter's half-up rounding.
                    Text(
                        text = String.format("+%.2f USDT", observer.commission),
                        color = AppColors.accent,
                        fontSize = 12.sp,
                        fontFamily = AppTextStyles.numericFont
                    )
                }
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows one content block through ArticleBlock, with this case's group key around it.
     */
    private fun articleBlockItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var flags = flags
        if (flags and 14 == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (flags and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    flags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            // The element must be a ContentBlock; the block's own rendering is left wholly to
            // ArticleBlock.
            val articleBlock = items[index] as ContentBlock
            composer.startReplaceableGroup(-1240772548)
            invokeComposable(composer, 0) {
                ArticleBlock(articleBlock)
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows one content block through ArticleBlock as well, but under a different group key, so
     * its groups stay distinct from those of the case-10 renderer.
     */
    private fun navContentItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var flags = flags
        if (flags and 14 == 0) {
            flags = flags or if (composer.changed(scope)) 4 else 2
        }
        if (flags and 112 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        if (flags and 731 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    flags,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)"
                )
            }
            val navItem = items[index] as ContentBlock
            composer.startReplaceableGroup(-393059045)
            invokeComposable(composer, 0) {
                ArticleBlock(navItem)
            }
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Shows one breadcrumb segment. The final segment is styled as current, and a slash separator
     * follows every other segment.
     */
    private fun breadcrumbItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var flags = flags
        // Only the index state is worked out here (bits 4 and 5, mask 48), because this renderer
        // never uses the scope.
        if (flags and 48 == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        // Mask 145 checks the force bit and the low state bits of the index and third slots. 144
        // is 16 + 128, so the body is skipped only when both read unchanged, no recompose is
        // forced, and the composer is skipping.
        if (flags and 145 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -824795346,
                    flags,
                    -1,
                    "com.fenvero.app.ui.screens.support.Breadcrumb.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:544)"
                )
            }
            // No replaceable group is opened around this body, so the body's UI sits directly in
            // the group the caller supplied.
            invokeComposable(composer, 0) {
                // Last means the final list index. For a list of three segments, only index 2 gets
                // the primary colour and the medium weight.
                val isLast = index == items.lastIndex
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = items[index] as String,
                        color = if (isLast) AppColors.textPrimary else AppColors.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = if (isLast) FontWeight.Medium else FontWeight.Normal
                    )
                    // The separator goes after every segment except the last, so ["Help",
                    // "Orders"] reads "Help  /  Orders" with no trailing slash.
                    if (index != items.lastIndex) {
                        Text(
                            text = "  /  ",
                            color = AppColors.separator,
                            fontSize = 12.sp
                        )
                    }
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
