package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.wallet.AppColors

class ComposableSingletonsLambda(
    val index: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored. Any index above 2 shows the consent text.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            // Zero is passed as both the size and the changed flags.
            0 -> GoogleIcon(0.0f, composer, 0)
            1 -> AppleIcon(0.0f, composer, 0)
            2 -> TelegramIcon(0.0f, composer, 0)
            else -> Text(
                text = "I agree to receive promotional communications from Coinvista. Learn more",
                color = AppColors.accent,
                fontSize = 13.sp,
                lineHeight = 19.sp,
            )
        }
    }

    /**
     * Each property holds one shared instance, so every read returns the same lambda object.
     */
    companion object {
        val lambdaAuthShared1: ComposableSingletonsLambda = ComposableSingletonsLambda(0)
        val lambdaAuthShared2: ComposableSingletonsLambda = ComposableSingletonsLambda(1)
        val lambdaAuthShared3: ComposableSingletonsLambda = ComposableSingletonsLambda(2)
        val lambdaSignup1: ComposableSingletonsLambda = ComposableSingletonsLambda(3)
    }
}
