/*
 * Runs one of six actions on target, chosen by kind, and target must be the matching type or the
 * cast throws. Kind 0 scrolls a list once per animation frame and reposts itself until a stop
 * condition returns early. Kind 1 runs items taken from queue until c() returns null, and
 * resubmits itself when one throws. Kinds 2 to 4 refresh drawable state, open a toolbar overflow
 * menu or replay a stored motion event, and any other kind updates f with a string resource.
 */
package app.scheduling

import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

class ActionDispatcher(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val e = target as g1.h_2

                // The repost at the end of this branch is what keeps the frame loop going, so each
                // early return below stops the scrolling until something posts this runnable
                // again.
                if (!e.r) return

                val d1 = e.d
                // When p is set, timing restarts: e and f become now, g becomes -1 and h becomes
                // 0.5, and p is cleared so the reset happens once.
                if (e.p) {
                    e.p = false
                    d1.e = AnimationUtils.currentAnimationTimeMillis()
                    d1.g = -1L
                    d1.f = d1.e
                    d1.h = 0.5f
                }

                // Stops when g is positive and more than i ms have passed since g, or when e() is
                // false; right after a restart g is -1, so only e() can stop it then.
                if (
                    (d1.g > 0L &&
                        AnimationUtils.currentAnimationTimeMillis() > d1.g + d1.i) ||
                    !e.e()
                ) {
                    e.r = false
                    return
                }

                val view = e.f
                // A pending q sends one ACTION_CANCEL at (0, 0) to the view and clears q; the
                // event comes from the MotionEvent pool, so it is recycled after dispatch.
                if (e.q) {
                    e.q = false
                    val uptime = SystemClock.uptimeMillis()
                    val event = MotionEvent.obtain(
                        uptime,
                        uptime,
                        MotionEvent.ACTION_CANCEL,
                        0f, 0f, 0,
                    )
                    view.onTouchEvent(event)
                    event.recycle()
                }

                // An f of 0 counts as never started, since the delta below would then be measured
                // from zero.
                if (d1.f == 0L) {
                    throw RuntimeException(
                        "Cannot compute scroll delta before calling start()"
                    )
                }

                val nowMs = AnimationUtils.currentAnimationTimeMillis()
                val position = d1.a(nowMs)

                // f holds the previous frame's time, so each frame scrolls by the time since the
                // last frame.
                val deltaMs = nowMs - d1.f
                d1.f = nowMs

                // Scale the elapsed time by the curve's slope and the scroller's velocity
                val rawDelta = (deltaMs * (position * 4.0f + -4.0f * position * position) * d1.d).toInt()
                // The factor 4p − 4p² is 0 at p = 0 and p = 1 and peaks at 1 when p = 0.5; for 16
                // ms, p = 0.5 and d = 10, rawDelta is 160, and toInt drops any fraction.
                e.t.scrollListBy(rawDelta)

                view.postOnAnimation(this)
            }

            1 -> {
                while (true) {
                    val queue = target as g4.d_2
                    val context: g4.a_2
                    // The lock covers only c(); each item runs unlocked, and a null from c()
                    // returns from run() altogether.
                    synchronized(queue) {
                        context = queue.c() ?: return
                    }

                    val ctx = context.c!!
                    // Logging is checked once per item, so its start and end messages use the same
                    // setting.
                    val isLoggable =
                        g4.d_2.j.isLoggable(Level.FINE)
                    var startNs = -1L

                    if (isLoggable) {
                        startNs = System.nanoTime()
                        P.g_2.m(
                            context, ctx, "starting"
                        )
                    }

                    try {
                        g4.d_2.a(queue, context)
                    } catch (t: Throwable) {
                        // Hand the loop to another run before the failure propagates
                        try {
                            (queue.a.e as ThreadPoolExecutor).execute(this)
                            throw t
                        } finally {
                            // This finally block logs the failure time whether the resubmit
                            // succeeds or itself throws.
                            if (isLoggable) {
                                val durationNs =
                                    System.nanoTime() - startNs
                                P.g_2.m(
                                    context, ctx,
                                    "failed a run in ${P.g_2.y(durationNs)}"
                                )
                            }
                        }
                    }

                    if (isLoggable) {
                        val durationNs =
                            System.nanoTime() - startNs
                        P.g_2.m(
                            context, ctx,
                            "finished run in ${P.g_2.y(durationNs)}"
                        )
                    }
                }
            }

            2 -> {
                val e = target as n.x0_2
                e.o = null
                e.drawableStateChanged()
            }

            3 -> {
                (target as Toolbar).showOverflowMenu()
            }

            4 -> {
                val e = target as q0.t_2
                // Cancels other pending posts of this runnable on e, so at most one replay stays
                // queued.
                e.removeCallbacks(this)

                val view = e.n0_3 ?: return
                val isMouse = view.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                val action = view.actionMasked

                // Re-dispatch the stored event unless it already ended the gesture
                val ended = if (isMouse) {
                    action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_UP
                } else {
                    action == MotionEvent.ACTION_UP
                }

                if (!ended) {
                    // Hover enter and hover move replay as HOVER_MOVE and everything else as MOVE;
                    // for example, a stored touch DOWN replays as MOVE.
                    val newAction =
                        if (action != MotionEvent.ACTION_HOVER_MOVE && action != MotionEvent.ACTION_HOVER_ENTER) {
                            MotionEvent.ACTION_MOVE
                        } else {
                            MotionEvent.ACTION_HOVER_MOVE
                        }

                    val e2 = target as q0.t_2
                    e2.A(view, newAction, e2.o0, false)
                }
            }

            else -> {
                val e = target as r.C_2
                val context = e.context
                // Without a context the string resource can't be read, so the reset is skipped
                // with a warning.
                if (context == null) {
                    Log.w(
                        "FingerprintFragment",
                        "Not resetting the dialog. Context is null.",
                    )
                    return
                }
                e.f.f(1)
                e.f.e(
                    context.getString(2131820674)
                )
            }
        }
    }
}
