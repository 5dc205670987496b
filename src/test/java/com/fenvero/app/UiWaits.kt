package com.fenvero.app

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode

/** Whether a node whose text contains [text] shows. */
fun ComposeTestRule.shown(text: String) = onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

/**
 * One try of a wait on [condition]: it first sends the global snapshot's apply notifications (state that a request's
 * coroutine writes from another thread reaches the recomposer through them, and Robolectric's looper reset between
 * tests can drop the message that sends them), and a failed one moves the auto-advancing main clock on a quarter
 * second beyond waitUntil's one frame, so that a screen's polls and typing delays (seconds of that clock) come round in
 * tens of tries even when a loaded machine makes each try slow.
 */
fun ComposeTestRule.tryWithClock(condition: () -> Boolean): Boolean {
    Snapshot.sendApplyNotifications()
    return condition() || run { if (mainClock.autoAdvance) mainClock.advanceTimeBy(250); false }
}

/** Waits up to 30 s for [condition], a [tryWithClock] at a time (as ComposeHost's waits do). */
fun ComposeTestRule.waitWithClock(condition: () -> Boolean) = waitUntil(30_000) { tryWithClock(condition) }

/** Waits for a node whose text contains [text]. */
fun ComposeTestRule.waitFor(text: String) = waitWithClock { shown(text) }

/** Whether a node matching [target] shows, after scrolling the lists on screen to it. */
fun ComposeTestRule.scrolledTo(target: SemanticsMatcher): Boolean {
    val lists = onAllNodes(hasScrollToNodeAction())
    for (i in lists.fetchSemanticsNodes().indices) {
        if (onAllNodes(target).fetchSemanticsNodes().isNotEmpty()) break
        runCatching { lists[i].performScrollToNode(target) }
    }
    return onAllNodes(target).fetchSemanticsNodes().isNotEmpty()
}

/**
 * Waits for a node whose text contains [text] in a list on screen, scrolling to it (a chat's own scroll to its last
 * message can stop short when an earlier picture finishes loading after it).
 */
fun ComposeTestRule.waitForInList(text: String) = waitWithClock { scrolledTo(hasText(text, substring = true)) }

/** Taps the last clickable node showing [text], scrolling the lists on screen to it first. */
fun ComposeTestRule.tap(text: String) {
    val target = hasText(text) and hasClickAction()
    waitWithClock { scrolledTo(target) }
    onAllNodes(target).onLast().performClick()
}
