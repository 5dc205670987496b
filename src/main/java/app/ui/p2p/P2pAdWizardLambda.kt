/*
 * Composable function object that holds every argument of AdStep1 and passes it on when invoked.
 * This lets the first ad step be handed over as a (Composer, Int) lambda. Callbacks that take a
 * value are typed (Any?) -> Unit, so their argument types are not checked here.
 */
package app.ui.p2p

import app.ui.invokeComposable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class P2pAdWizardLambda(
    val side: OrderSide, val amountSelector: (Any?) -> Unit,
    val tradeOptions: CoinOption,
    val onNext: () -> Unit, val header: FiatOption, val onBack: () -> Unit,
    val title: String, val subtitle: String, val onCancel: () -> Unit,
    val footer: String, val onSelect: (Any?) -> Unit,
    val hint: String, val note: String,
    val onToggle: (Any?) -> Unit, val onSubmit: () -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer, changed) {
        // Named arguments tie each field to the parameter of the same name, so reordering the
        // constructor fields cannot shift values between them.
        AdStep1(
            side = side, amountSelector = amountSelector, tradeOptions = tradeOptions,
            onNext = onNext, header = header, onBack = onBack,
            title = title, subtitle = subtitle, onCancel = onCancel,
            footer = footer, onSelect = onSelect,
            hint = hint, note = note,
            onToggle = onToggle, onSubmit = onSubmit
        )
    }
}
