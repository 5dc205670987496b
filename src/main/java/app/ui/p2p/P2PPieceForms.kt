package app.ui.p2p

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.invokeComposable

/** The round avatar of a P2P user: the first letter of [label]. */
@Composable
fun TFAvatar(label: String, size: Dp) {
    Box(Modifier.size(size).clip(CircleShape).background(P2PAccent), contentAlignment = Alignment.Center) {
        Text(label.take(1).uppercase(), color = Color.White, fontSize = (size.value * 0.45f).sp, fontWeight = FontWeight.Bold)
    }
}

/** A payment method's icon: its own drawable, or a tile with the method's first letter where it has none. */
@Composable
fun paymentMethodIcon(method: PaymentMethodType, size: Float) {
    if (method.iconRes != 0) {
        androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(method.iconRes), method.label, Modifier.size(size.dp))
    } else {
        Box(Modifier.size(size.dp).clip(RoundedCornerShape(4.dp)).background(P2PCardBackground), contentAlignment = Alignment.Center) {
            Text(method.label.take(1), color = Color.White, fontSize = (size * 0.5f).sp)
        }
    }
}

/** The P2P sheets' frame: a title row with a close mark over [content]. */
@Composable
fun P2PSheet(title: String, onClose: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().background(P2PCardBackground).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text("\u2715", Modifier.clickable(onClick = onClose).padding(4.dp), color = closeIconColor)
        }
        content()
    }
}

/** The ad wizard's picker sheet (coin, fiat, payment method). */
@Composable
fun AdPickerSheet(title: String, onClose: () -> Unit, content: @Composable () -> Unit) = P2PSheet(title, onClose, content)

/** The frame of the ad edit and requirement sheets. */
@Composable
fun AdSheetScaffold(title: String, onClose: () -> Unit, content: @Composable () -> Unit) = P2PSheet(title, onClose, content)

/** A P2P sub page: the top bar with its back action over [content]. */
@Composable
fun showSubScreenScaffold(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().background(ChatBackground)) {
        TFTopbar(onBack, {}, title)
        content()
    }
}

// The step screens and buttons in the explicit-composer form their restart lambdas call them in.
fun RatingScreen(offer: P2PTradeOffer, text: String, onA: () -> Unit, onB: () -> Unit, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { RatingScreen(offer, text, onA, onB, content) }

fun CancelledScreen(state: P2PTradeOffer?, title: String, leading: () -> Unit, trailing: () -> Unit, body: () -> Unit, footer: () -> Unit, composer: Composer?, changed: Int) =
    invokeComposable(composer!!, changed) { CancelledScreen(state, title, leading, trailing, body, footer) }

fun TFBtn(text: String, onClick: () -> Unit, enabled: Boolean, color: Long, modifier: Modifier, fraction: Float, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) { TFBtn(text, onClick, enabled, color, modifier, fraction) }

/** A choice of the P2P option sheets. */
data class OptionItem(val label: String)

/** A label with its value on an order page. */
@Composable
fun P2POrderKeyValue(label: String, value: String) = Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
    Text(label, Modifier.weight(1f), color = SecondaryTextColor, fontSize = 13.sp)
    Text(value, color = Color.White, fontSize = 13.sp)
}

/** A row of a P2P menu page: [title], its [subtitle] and a chevron; the whole row opens the page. */
fun NavigationRow(title: String, subtitle: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = Color.White, fontSize = 14.sp)
            Text(subtitle, color = P2PTextSecondary, fontSize = 13.sp)
            Text(" \u203a", color = P2PTextSecondary)
        }
    }

/** A dialog over the page holding [content]. */
fun ModalContainer(onDismiss: () -> Unit, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { androidx.compose.ui.window.Dialog(onDismiss) { content.invoke(androidx.compose.runtime.currentComposer, 0) } }

/** The chips of a filter: [items], [selected] highlighted, a tap hands the chip on. */
fun FilterChipRow(items: List<String>, selected: String, onSelect: (Any?) -> Unit, composer: Composer?, changed: Int) =
    invokeComposable(composer!!, changed) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            items.forEach {
                Text(it, Modifier.padding(end = 8.dp).clip(RoundedCornerShape(12.dp)).background(if (it == selected) P2PAccent else P2PCardBackground)
                    .clickable { onSelect(it) }.padding(horizontal = 12.dp, vertical = 4.dp), color = Color.White, fontSize = 12.sp)
            }
        }
    }

/** Scrolls the chat's list to its end once a message has been sent. */
class ClickLambda(private val list: z.A0_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = z.A0_2.f(list, list.d.intValue)
}

/** An empty list: [icon] over [text]. */
@Composable
fun P2PEmptyState(icon: androidx.compose.ui.graphics.vector.ImageVector, text: String) {
    Column(Modifier.fillMaxWidth().padding(vertical = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        androidx.compose.material3.Icon(icon, null, Modifier.size(40.dp), tint = colorMuted)
        Text(text, Modifier.padding(top = 12.dp), color = colorMuted, fontSize = 13.sp)
    }
}

// The choice rows in the explicit-composer form their restart lambda (OfferComposableDispatcher) calls them in.
fun SimpleRadio(text: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { SimpleRadio(text, selected, onClick) }

fun P2PSheetRow(text: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { P2PSheetRow(text, selected, onClick) }

fun tabLabel(text: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { tabLabel(text, selected, onClick) }

/** A radio choice of a sheet list. */
fun radioRow(text: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { SimpleRadio(text, selected, onClick) }

/** A selectable row with a check mark when chosen. */
fun SelectorRow(text: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { P2PSheetRow(text, selected, onClick) }

/** A pill of the feedback form ("Helpful", …), filled when chosen. */
fun HelpfulPill(text: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Text(text, Modifier.padding(end = 8.dp).clip(RoundedCornerShape(14.dp)).background(if (selected) P2PAccent else P2PCardBackground)
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp), color = Color.White, fontSize = 12.sp)
    }

/** A sheet listing [options] under [title]; a tap hands the option on. */
fun OptionSheet(options: List<OptionItem>, title: String, onSelect: (OptionItem) -> Unit, onDismiss: () -> Unit, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) {
        P2PSheet(title, onDismiss) { options.forEach { option -> P2PSheetRow(option.label, false) { if (enabled) onSelect(option) } } }
    }

/** A labelled text input; [tint] is its label's colour. */
fun LabeledInput(value: String, label: String, tint: a0.s_2, enabled: Boolean, onValueChange: (String) -> Unit, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text(label, color = Color(tint.a.toULong()), fontSize = 13.sp)
            androidx.compose.material3.OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), enabled = enabled)
        }
    }

/** P2PScreen in the explicit-composer form its restart lambda (ComposableContentLambda3) calls it in. */
fun P2PScreen(onBack: () -> Unit, onOpenAssets: () -> Unit, onSignIn: () -> Unit, onSupport: () -> Unit, onVerify: () -> Unit, verification: app.ui.screens2.VerificationStatus, composer: Composer?, changed: Int, defaults: Int) =
    invokeComposable(composer!!, changed) { P2PScreen(onBack, onOpenAssets, onSignIn, onSupport, onVerify, verification) }

/** The sheet search field in the explicit-composer form its restart lambda (ComposeTextLambda) calls it in. */
fun P2PSheetSearchField(query: String, onQueryChange: (String) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { P2PSheetSearchField(query) { onQueryChange(it as String) } }

/** The P2P profile's nickname: the field that edits it. */
fun profileScreen(nickname: String, onNicknameChange: (String) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        androidx.compose.material3.OutlinedTextField(nickname, onNicknameChange, Modifier.fillMaxWidth().padding(16.dp), label = { Text("Nickname") }, singleLine = true)
    }

/** The marketplace's offers and tabs as the lowered pieces name them. */
typealias P2pOffer = P2POffer
typealias P2pTab = ExchangeMode
typealias P2pOrder = P2POrder
typealias P2pAd = P2PAd

/** An ad row of My ads in the explicit-composer form ComposeLambdaWrapper (variant 1) calls it in. */
fun P2PAdRow(ad: P2PAd, notDeleted: Boolean, onClick: () -> Unit, onSelect: () -> Unit, onTogglePin: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { P2PAdRow(ad, notDeleted, onClick, onSelect, onTogglePin) }

/** A row of the coin filter (ComposeLambdaWrapper, variant 0): [coin] with its [name], ticked while [selected]; a tap hands [key] on. */
fun filterRow(coin: CoinOption, name: String, key: String, selected: Boolean, onSelect: (String) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { P2PSheetRow("${coin.symbol}  $name", selected) { onSelect(key) } }

/** An orders-list row in the explicit-composer form its item renderer (P2pOrderListContent) calls it in. */
fun OrderRow(order: P2POrder, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) { OrderRow(order, onClick) }

/** The colour of an offer's payment method when it lists none. */
val DefaultPaymentColor get() = PaymentConstants.defaultColor

/** Sets a marketplace state to the value it is handed: kind 1 the side, 2 the tab. */
class P2pStateLambda(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}

/** Flips a marketplace flag (kind 14: the verified-only filter). */
class P2pActionLambda(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}

/** A saved payment method of the P2P account: its type (label, fields, QR upload). */
typealias AccountItem = PaymentMethodType

/** A payment method's icon at [size] dp. */
@Composable
fun AccountMethodIcon(method: PaymentMethodType, size: Int) = paymentMethodIcon(method, size.toFloat())
