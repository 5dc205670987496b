package app.ui.screens2

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.AppColors
import app.ui.composables.AppTextStyles

/**
 * Variant 0: text-field decoration that shows [string] as a placeholder while
 * [symbol] is empty, followed by the [inner] field.
 * Other variants: the "Amount received" block showing "[symbol] [string]".
 */
/** The lazy-item form: [symbol], [string] and [variant] captured (variant 1: the "Amount received" block). */
class ScreenContentLambda(private val symbol: String, private val string: String, private val variant: Int) :
    (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.invokeComposable(composer, changed) { ScreenContentLambda(variant, symbol, string) }
}

@Composable
private fun ScreenContentLambda(
    variant: Int,
    symbol: String,
    string: String,
    inner: @Composable () -> Unit = {},
) {
    // Any variant other than 0 shows the amount block, so unknown values fall through rather than
    // being rejected.
    when (variant) {
        0 -> {
            // The placeholder appears only while symbol is empty, but inner is composed in both
            // cases.
            if (symbol.isEmpty()) Text(string, color = dividerColor, fontSize = 14.sp)
            inner()
        }

        else -> Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 40.dp, bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Amount received", color = AppColors.textSecondary, fontSize = 14.sp)
            // For example, symbol "USDT" and string "25.00" show "USDT 25.00"; an empty symbol
            // leaves a leading space.
            Text(
                "$symbol $string",
                Modifier.padding(top = 10.dp),
                color = a0.s_2.c,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTextStyles.fontFamily
            )
        }
    }
}
