/*
 * Bundles many small screen bodies into one callable object whose integer index picks the body to
 * run, with every body reading and writing the same MutableState. invoke is the entry point: index
 * 20 only stores an AddressSelection built from three strings, and every other index is treated as
 * a composable call that forwards to the private Content under the given Composer. Most branches
 * are placeholder decorations for text fields, which show a hint while the state's string is empty
 * and then draw the field. Some branches nest others by creating a second instance with the same
 * state, so the outer input and its inner hint always see one value.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.R
import app.text.AddressSelection
import app.ui.invokeComposable
import app.wallet.AppColors
import app.ui.coindetail.CoinDetailColors
import app.ui.coindetail.CoinDetailFonts
import app.ui.p2p.ProfileSettingRow
import app.ui.p2p.colorInfo
import app.ui.pairpicker.EmptyStateIcon
import app.ui.pairpicker.TextSecondary as colorSecondary
import app.ui.screens2.OptionSelector
import app.ui.screens2.futuresMarkets
import app.ui.screens2.greenPrice
import app.ui.screens2.marginModes

// Bodies shared by several screens; index selects which one runs against the given state.
class ScreenContentLambda(val index: Int, val query: MutableState<*>) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Three untyped arguments arrive because the object stands in for a Function3; their meaning
     * depends on index, and a mismatched argument type throws ClassCastException here rather than
     * returning an error. Both paths return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Index 20 never reaches Content: it builds the value from the three strings, stores it in
        // the shared state and returns without composing anything.
        if (index == 20) {
            val c = p1 as String
            val addr = p2 as String
            val net = p3 as String
            // The state's declared type argument is erased, so this cast always succeeds; whoever
            // later reads the value as another type is the one that fails.
            @Suppress("UNCHECKED_CAST")
            (query as MutableState<Any?>).value = AddressSelection(c, true, address = addr, network = net)
            return Unit
        }
        // All other variants are composable bodies: p2 is the Composer, p3 the change flags.
        // The body runs in the composer handed in (a Function3 cast of a composable lambda fails at
        // run time: the runtime's lambda is a Function2 first). p3 may be any Number, narrowed to Int.
        invokeComposable(p2 as Composer, (p3 as Number).toInt()) { Content(p1) }
        return Unit
    }

    /**
     * Private and composable, but other instances of this class call it directly when one branch
     * nests another. Each branch casts state.value to the type it expects (String, Boolean or
     * List), so a state holding the wrong type or null throws during composition.
     */
    @Composable
    private fun Content(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val state = query as MutableState<Any?>
        when (index) {
            0 -> {
                // In the hint branches p1 is the inner text field lambda from a BasicTextField
                // decorationBox. For example, with state "" the hint is emitted and then the
                // field; after the user types "a" the length is 1, so only the field is emitted.
                val innerTextField = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) Text(text = "Search", color = AppColors.colorSearchHint, fontSize = 15.sp)
                innerTextField()
            }
            // Indexes 1 to 5 repeat the same empty-check pattern as 0 and differ only in hint
            // text, colour and size.
            1 -> {
                val innerTextField = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) Text(text = "Email", color = AppColors.colorInputHint, fontSize = 15.5.sp)
                innerTextField()
            }
            2 -> {
                val innerTextField = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) Text(text = "Verification code", color = AppColors.colorInputHint, fontSize = 15.5.sp)
                innerTextField()
            }
            3 -> {
                val innerTextField = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) Text(text = "New password (min 6 characters)", color = AppColors.colorInputHint, fontSize = 15.5.sp)
                innerTextField()
            }
            4 -> {
                val innerTextField = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) Text(text = "Password", color = AppColors.colorInputHint, fontSize = 15.5.sp)
                innerTextField()
            }
            5 -> {
                val innerTextField = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) Text(text = "6-digit code", color = AppColors.colorInputHint, fontSize = 15.5.sp)
                innerTextField()
            }
            // Modifier.weight is only reachable inside a RowScope, so p1 must be the scope of the
            // enclosing Row; weight(1f) lets the field take the width left over by its siblings.
            6 -> with(p1 as RowScope) {
                // A numeric password keyboard with wide letter spacing. Every edit is written
                // straight to the shared state, and the decoration reuses branch 5 on that same
                // state, so the "6-digit code" hint disappears as soon as the first character is
                // stored.
                BasicTextField(
                    value = state.value as String,
                    onValueChange = { state.value = it },
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(color = Color.White, fontSize = 15.5.sp, letterSpacing = 4.sp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    singleLine = true,
                    cursorBrush = SolidColor(Color.White),
                    decorationBox = { innerTextField -> ScreenContentLambda(5, query).Content(innerTextField) },
                )
            }
            // The two-factor block wraps the code input from branch 6, which in turn decorates
            // itself with branch 5, all three bound to one state.
            7 -> Column {
                Spacer(Modifier.height(14.dp))
                Text(
                    text = "Two-factor authentication",
                    modifier = Modifier.padding(bottom = 10.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
                // `this` is the receiver AuthInputWrap supplies to its content; branch 6 casts it
                // to RowScope, so that receiver has to be one or composition fails.
                AuthInputWrap { ScreenContentLambda(6, query).Content(this) }
                Text(
                    text = "Enter the code from your authenticator app, or a recovery code.",
                    modifier = Modifier.padding(top = 10.dp),
                    color = AppColors.colorSearchHint,
                    fontSize = 12.sp,
                )
            }
            8 -> {
                val innerTextField = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) Text(text = "Email/Mobile (exclude area code)", color = AppColors.colorInputHint, fontSize = 15.5.sp)
                innerTextField()
            }
            9 -> {
                val innerTextField = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) Text(text = "Enter referral code", color = AppColors.colorInputHint, fontSize = 15.5.sp)
                innerTextField()
            }
            // Same shape as branch 6 but with the default keyboard and no extra spacing; its hint
            // comes from branch 9.
            10 -> with(p1 as RowScope) {
                BasicTextField(
                    value = state.value as String,
                    onValueChange = { state.value = it },
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(color = Color.White, fontSize = 15.5.sp),
                    singleLine = true,
                    cursorBrush = SolidColor(Color.White),
                    decorationBox = { innerTextField -> ScreenContentLambda(9, query).Content(innerTextField) },
                )
            }
            // Shares its hint text with branch 2 but is reached as the decoration of branch 12.
            11 -> {
                val innerTextField = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) Text(text = "Verification code", color = AppColors.colorInputHint, fontSize = 15.5.sp)
                innerTextField()
            }
            // Asks for a plain numeric keyboard, unlike the numeric password keyboard of branch 6,
            // and uses branch 11 for its hint.
            12 -> with(p1 as RowScope) {
                BasicTextField(
                    value = state.value as String,
                    onValueChange = { state.value = it },
                    modifier = Modifier.weight(1f),
                    textStyle = TextStyle(color = Color.White, fontSize = 15.5.sp),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    cursorBrush = SolidColor(Color.White),
                    decorationBox = { innerTextField -> ScreenContentLambda(11, query).Content(innerTextField) },
                )
            }
            13 -> {
                val innerTextField = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) Text(text = "Create a password", color = AppColors.colorInputHint, fontSize = 15.5.sp)
                innerTextField()
            }
            // Unlike branch 0 this search hint uses the secondary text colour and 14sp.
            14 -> {
                val innerTextField = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) Text(text = "Search", color = colorSecondary, fontSize = 14.sp)
                innerTextField()
            }
            // Compares the state with a string without casting, so a non-string or null value does
            // not throw and just falls into the else text.
            15 -> Box(
                modifier = Modifier.fillMaxWidth().padding(top = 56.dp),
                contentAlignment = Alignment.Center,
            ) {
                // "Favorites" gives "No favorites yet"; any other value, such as "Spot", gives "No
                // pairs here".
                Text(
                    text = if (state.value == "Favorites") "No favorites yet" else "No pairs here",
                    color = colorSecondary,
                    fontSize = 13.sp,
                )
            }
            // Same hint pattern as the input branches; here p1 is still the field lambda, named
            // page.
            16 -> {
                val page = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) {
                    Text(
                        text = "Message",
                        color = Color(0xFF5C6068),
                        fontSize = 14.sp,
                    )
                }
                page()
            }
            17 -> {
                val page = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) {
                    Text(
                        text = "Please describe the issue you encountered in detail.",
                        color = Color(0x59FFFFFF),
                        fontSize = 14.sp,
                    )
                }
                page()
            }
            18 -> {
                val page = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) {
                    Text(
                        text = "Search order ID",
                        color = colorInfo,
                        fontSize = 14.sp,
                    )
                }
                page()
            }
            // Both the row's toggle and the Switch write the state, so tapping either keeps them
            // in step: true becomes false and the Switch redraws unchecked.
            19 -> ProfileSettingRow(
                iconRes = R.drawable.ic_profile_card,
                title = "Receive mobile notifications",
                onToggle = { state.value = !(state.value as Boolean) },
            ) { Switch(checked = state.value as Boolean, onCheckedChange = { state.value = it }) }
            // The state holds the selected market name; onSelect replaces it with whatever item
            // the selector reports.
            21 -> OptionSelector(
                items = futuresMarkets,
                selected = state.value as String,
                onSelect = { state.value = it },
            )
            // clickable is applied before the padding, so the whole padded row, not just the icon
            // and text, toggles the checkbox.
            22 -> Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable { state.value = !(state.value as Boolean) }
                    .padding(horizontal = 14.dp)
                    .padding(top = 20.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icon and tint both read the same Boolean: true draws a filled check in
                // greenPrice, false an empty circle in grey.
                Icon(
                    imageVector = if (state.value as Boolean) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (state.value as Boolean) greenPrice else Color(0xFF5A5A5A),
                )
                Text(
                    text = "I acknowledge and understand",
                    color = mutedColor,
                    fontSize = 14.5.sp,
                )
            }
            // Same selector pattern as branch 21, but over marginModes.
            23 -> OptionSelector(
                items = marginModes,
                selected = state.value as String,
                onSelect = { state.value = it },
            )
            // The two tabs are built differently: Assets is a Column so it can hold the underline
            // under its label, while Accounts is a single Text.
            24 -> Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp).padding(top = 16.dp, bottom = 8.dp)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(22.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the Assets tab draws the underline. The selected tab is bold white and
                    // the other is muted.
                    Column(Modifier.clickable { state.value = "Assets" }) {
                        // Any state value other than "Assets" or "Accounts" leaves both labels
                        // muted and medium weight.
                        Text("Assets", color = if (state.value == "Assets") Color.White else mutedColor, fontSize = 16.sp, fontWeight = if (state.value == "Assets") FontWeight.Bold else FontWeight.Medium)
                        if (state.value == "Assets") {
                            Spacer(Modifier.height(4.dp))
                            Box(Modifier.width(22.dp).height(2.dp).background(Color.White, RoundedCornerShape(2.dp)))
                        }
                    }
                    Text(
                        "Accounts",
                        Modifier.clickable { state.value = "Accounts" },
                        color = if (state.value == "Accounts") Color.White else mutedColor,
                        fontSize = 16.sp,
                        fontWeight = if (state.value == "Accounts") FontWeight.Bold else FontWeight.Medium,
                    )
                }
            }
            // The filter labels sit in a weighted inner Row, which pushes the two icons to the
            // right end of the header.
            25 -> Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp).padding(top = 22.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(22.dp)) {
                    // Each label compares itself with the state, so exactly one is bold white when
                    // the state is "Crypto" or "Fiat", and none is when it holds anything else.
                    listOf("Crypto", "Fiat").forEach { filter ->
                        val selected = state.value == filter
                        Text(
                            filter,
                            Modifier.clickable { state.value = filter },
                            color = if (selected) Color.White else mutedColor,
                            fontSize = 16.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                        )
                    }
                }
                // Fixed drawable ids; the two icons have no click handling and no content
                // description.
                Image(painterResource(2131231134), null, Modifier.size(18.dp))
                Spacer(Modifier.width(18.dp))
                Image(painterResource(2131231129), null, Modifier.size(20.dp))
            }
            // The state here holds a List of column labels; SpaceBetween spreads them evenly
            // across the row, and an empty list leaves an empty header with the divider still
            // drawn.
            26 -> {
                // background comes after padding, so the header colour fills only the area inside
                // the padding.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp)
                        .background(CoinDetailColors.headerBackground),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The list cast is unchecked: a list of non-strings is only detected when an
                    // element is handed to Text.
                    @Suppress("UNCHECKED_CAST")
                    for (s in state.value as List<String>) {
                        Text(s, color = Color(0xFF74777B), fontSize = 8.5.sp, fontFamily = CoinDetailFonts.labelFamily)
                    }
                }
                Box(Modifier.fillMaxWidth().height(1.dp).background(CoinDetailColors.divider))
            }
            // Tab header for News and Insights with a right-aligned sort label and a divider
            // beneath.
            27 -> {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(18.dp)) {
                        listOf("News", "Insights").forEach { t ->
                            val selected = state.value == t
                            // The order clip, background, clickable, padding makes the rounded
                            // shape bound both the fill and the touch ripple; unselected tabs get
                            // zero horizontal padding and a transparent fill, so only the selected
                            // tab shows a pill.
                            Box(
                                Modifier.clip(RoundedCornerShape(8.dp))
                                    .background(if (selected) Color(0xFF1C1C1E) else Color.Transparent)
                                    .clickable { state.value = t }
                                    .padding(horizontal = if (selected) 12.dp else 0.dp, vertical = 6.dp)
                            ) {
                                Text(
                                    t,
                                    color = if (selected) CoinDetailColors.selectedText else CoinDetailColors.mutedText,
                                    fontSize = 13.sp,
                                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                                )
                            }
                        }
                    }
                    // This label is plain text with no click handling.
                    Text("Latest ▾", color = CoinDetailColors.secondaryText, fontSize = 12.sp)
                }
                Box(Modifier.fillMaxWidth().height(1.dp).background(CoinDetailColors.divider))
            }
            // Empty-state placeholder for branch 27's feed.
            28 -> Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 60.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                EmptyStateIcon()
                Spacer(Modifier.height(10.dp))
                // The state is interpolated with its string form, so "News" reads "No News posts
                // right now".
                Text(
                    "No ${state.value} posts right now",
                    color = CoinDetailColors.mutedText, fontSize = 12.sp,
                )
            }
            else -> {
                // Any index not matched above, including values outside 0 to 28, ends up here as a
                // dimmed 13sp "Search" hint, with the same string cast as the other hint branches.
                val innerTextField = p1 as @Composable () -> Unit
                if ((state.value as String).length == 0) Text(text = "Search", color = Color.White.copy(alpha = 0.35f), fontSize = 13.sp)
                innerTextField()
            }
        }
    }
}
