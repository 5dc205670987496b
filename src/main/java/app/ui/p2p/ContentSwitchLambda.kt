/*
 * Packs fifteen one-argument functions into one class: kind picks the branch, and the companion
 * holds one shared instance for each kind from 0 to 14. Kinds 2, 5, 7, 11 and the fallback return
 * the Number argument as an Int. Kinds 3, 4, 8, 12 and 13 return its negation. Kinds 6 and 9 pass
 * pairs of those companion instances into v_2 calls to build a ContentTransform. Kind 0 reads an
 * id, kind 1 works on a LazyListScope, and kind 10 does nothing.
 */
package app.ui.p2p

import androidx.compose.animation.ContentTransform
import E.h_2
import androidx.compose.foundation.lazy.LazyListScope
import P.a_2
import x.j_2
import x.v_2
import y.d_2

class ContentSwitchLambda(
    val kind: Int
) : Function1<Any, Any?> {

    /**
     * Every branch that reads value casts it to the type it expects, so a value of the wrong type
     * throws ClassCastException. Kind 14 and any kind outside 0 to 13 fall through to the identity
     * branch at the end.
     */
    override fun invoke(value: Any): Any? {
        return when (kind) {
            0 -> {
                val arg = value as PriceAlertEntry
                arg.id
            }

            1 -> {
                val receiver = value as LazyListScope
                // Sixteen calls, composableLambda29 through composableLambda44 in ascending order,
                // each made with the same receiver. The branch then returns Unit.
                h_2.K(receiver, ComposableLambdas.composableLambda29)
                h_2.K(receiver, ComposableLambdas.composableLambda30)
                h_2.K(receiver, ComposableLambdas.composableLambda31)
                h_2.K(receiver, ComposableLambdas.composableLambda32)
                h_2.K(receiver, ComposableLambdas.composableLambda33)
                h_2.K(receiver, ComposableLambdas.composableLambda34)
                h_2.K(receiver, ComposableLambdas.composableLambda35)
                h_2.K(receiver, ComposableLambdas.composableLambda36)
                h_2.K(receiver, ComposableLambdas.composableLambda37)
                h_2.K(receiver, ComposableLambdas.composableLambda38)
                h_2.K(receiver, ComposableLambdas.composableLambda39)
                h_2.K(receiver, ComposableLambdas.composableLambda40)
                h_2.K(receiver, ComposableLambdas.composableLambda41)
                h_2.K(receiver, ComposableLambdas.composableLambda42)
                h_2.K(receiver, ComposableLambdas.composableLambda43)
                h_2.K(receiver, ComposableLambdas.composableLambda44)
                Unit
            }

            // Kinds 2 and 3 form a sign pair: for an input of 40, LAMBDA_2 yields 40 and LAMBDA_3
            // yields -40. Kind 6 uses this pair in its SELL branch.
            2 -> (value as Number).toInt()
            3 -> -(value as Number).toInt()
            4 -> -(value as Number).toInt()
            5 -> (value as Number).toInt()
            6 -> {
                val receiver = value as j_2<*>
                val transform: ContentTransform
                // Both branches build the same transitions with the same 280 arguments and differ
                // only in the sign functions they pass. SELL uses LAMBDA_2 for enter and LAMBDA_3
                // for exit, while every other state uses LAMBDA_4 and LAMBDA_5. An input of 100
                // therefore maps to 100 and -100 for SELL, but to -100 and 100 otherwise.
                if (receiver.targetState == OrderSide.SELL) {
                    val transitionFactory = v_2.e(
                        LAMBDA_2,
                        d_2.t(280, 0, null, 6)
                    )
                    val direction = v_2.c(
                        d_2.t(280, 0, null, 6),
                        2
                    )
                    // plus joins the two enter transitions into one. The exit side below is joined
                    // the same way, and then both go into ContentTransform as enter and exit.
                    val enterTransition = transitionFactory.plus(direction)
                    val exitFactory = v_2.g(
                        LAMBDA_3,
                        d_2.t(280, 0, null, 6)
                    )
                    val fadeOut = v_2.d(
                        d_2.t(280, 0, null, 6),
                        2
                    )
                    transform = ContentTransform(enterTransition, exitFactory.plus(fadeOut))
                } else {
                    val transitionFactory = v_2.e(
                        LAMBDA_4,
                        d_2.t(280, 0, null, 6)
                    )
                    val direction = v_2.c(
                        d_2.t(280, 0, null, 6),
                        2
                    )
                    val enterTransition = transitionFactory.plus(direction)
                    val exitFactory = v_2.g(
                        LAMBDA_5,
                        d_2.t(280, 0, null, 6)
                    )
                    val fadeOut = v_2.d(
                        d_2.t(280, 0, null, 6),
                        2
                    )
                    transform = ContentTransform(enterTransition, exitFactory.plus(fadeOut))
                }
                // using is called inside the receiver's scope with a_2.g(2). Its return value is
                // not kept, and transform itself is returned.
                with(receiver) { transform.using(a_2.g(2)) }
                transform
            }

            7 -> (value as Number).toInt()
            8 -> -(value as Number).toInt()
            // Kind 9 never reads value and always builds the same transform. It uses 260 in place
            // of 280, LAMBDA_7 (identity) for enter and LAMBDA_8 (negation) for exit, and has no
            // using step.
            9 -> {
                val transitionFactory = v_2.e(
                    LAMBDA_7,
                    d_2.t(260, 0, null, 6)
                )
                val direction = v_2.c(
                    d_2.t(260, 0, null, 6),
                    2
                )
                val enterTransition = transitionFactory.plus(direction)
                val exitFactory = v_2.g(
                    LAMBDA_8,
                    d_2.t(260, 0, null, 6)
                )
                val fadeOut = v_2.d(
                    d_2.t(260, 0, null, 6),
                    2
                )
                ContentTransform(enterTransition, exitFactory.plus(fadeOut))
            }

            // An empty block evaluates to Unit, so kind 10 accepts any value and returns Unit.
            10 -> {
            }

            11 -> (value as Number).toInt()
            12 -> -(value as Number).toInt()
            13 -> -(value as Number).toInt()
            else -> (value as Number).toInt()
        }
    }

    /**
     * These instances are created when the companion initialises. Kinds 6 and 9 read LAMBDA_2
     * through LAMBDA_5, LAMBDA_7 and LAMBDA_8 from here on every call.
     */
    companion object {
        val LAMBDA_0 = ContentSwitchLambda(0)
        val LAMBDA_1 = ContentSwitchLambda(1)
        val LAMBDA_2 = ContentSwitchLambda(2)
        val LAMBDA_3 = ContentSwitchLambda(3)
        val LAMBDA_4 = ContentSwitchLambda(4)
        val LAMBDA_5 = ContentSwitchLambda(5)
        val LAMBDA_6 = ContentSwitchLambda(6)
        val LAMBDA_7 = ContentSwitchLambda(7)
        val LAMBDA_8 = ContentSwitchLambda(8)
        val LAMBDA_9 = ContentSwitchLambda(9)
        val LAMBDA_10 = ContentSwitchLambda(10)
        val LAMBDA_11 = ContentSwitchLambda(11)
        val LAMBDA_12 = ContentSwitchLambda(12)
        val LAMBDA_13 = ContentSwitchLambda(13)
        val LAMBDA_14 = ContentSwitchLambda(14)
    }
}
