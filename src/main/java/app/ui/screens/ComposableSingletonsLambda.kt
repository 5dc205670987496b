/*
 * Supplies four shared composable lambdas, each picked by its index: indexes 0 to 2 draw the
 * Google, Apple and Telegram logos, and any other index draws the promotional-consent text in the
 * accent color. The companion builds one instance per index, so every caller reuses the same
 * object.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable
import app.wallet.AppColors

class ComposableSingletonsLambda(
    val index: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            // Each logo at its composable's default size (the compiled call passed 0 with the default mask).
            0 -> GoogleIcon(20f, composer, 0)
            1 -> AppleIcon(19f, composer, 0)
            2 -> TelegramIcon(20f, composer, 0)
            else -> invokeComposable(composer, 0) { Text(
                text = "I agree to receive promotional communications from Coinvista. Learn more",
                color = AppColors.accent,
                fontSize = 13.sp,
                lineHeight = 19.sp,
            ) }
        }
    }

    companion object {
        @JvmField val lambdaAuthShared1: ComposableSingletonsLambda = ComposableSingletonsLambda(0)
        @JvmField val lambdaAuthShared2: ComposableSingletonsLambda = ComposableSingletonsLambda(1)
        @JvmField val lambdaAuthShared3: ComposableSingletonsLambda = ComposableSingletonsLambda(2)
        @JvmField val lambdaSignup1: ComposableSingletonsLambda = ComposableSingletonsLambda(3)
    }
}
