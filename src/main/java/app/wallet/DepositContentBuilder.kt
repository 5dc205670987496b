/*
 * Fills a lazy list with six deposit-screen items in a fixed order: an item built from address and
 * info, one built from bannerState, an inline card with the network and deposit address, one built
 * from info and note, one receiving the amount, proof and submitting states, and a final shared
 * item. Every item except the card wraps a separate lambda object. The MutableState fields are
 * passed along or captured by click handlers, so those pieces read and write state owned by
 * whoever built this object. The file-level UNCHECKED_CAST suppression covers the casts of wrapped
 * lambdas and states.
 */
@file:Suppress("UNCHECKED_CAST")

package app.wallet

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import bridge.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.ActionLambda
import app.ui.screens.ScreenContentLambda2

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed directly wherever a lazy-list
 * content lambda is expected. The constructor only captures references and does no work until
 * invoked.
 */
class DepositContentBuilder(
    val address: String?,
    val info: DepositAddressInfo,
    val bannerState: MutableState<Boolean>,
    val network: DepositNetwork,
    val showNetworkPicker: MutableState<Boolean>,
    val clipboard: ClipboardManager,
    val copiedState: MutableState<Boolean>,
    val note: String,
    val amountInput: MutableState<String>,
    val proofInput: MutableState<String>,
    val submitting: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * The order of the item calls is the order in which the rows appear in the list.
     */
    override fun invoke(scope: LazyListScope) {
        // The integer and boolean go to composableLambdaInstance unchanged, and the result is cast
        // so it fits item's content parameter. The same pattern repeats for every wrapped item
        // below.
        scope.item(
            content = composableLambdaInstance(
                -334666738,
                true,
                DepositAddressItemContent(address, info)
            ) as @Composable LazyItemScope.() -> Unit
        )
        scope.item(
            content = composableLambdaInstance(
                -1977761339,
                true,
                WalletComposeLambda(1, bannerState)
            ) as @Composable LazyItemScope.() -> Unit
        )
        // This is the only item composed inline. It reads network, info and address and installs
        // two click handlers.
        scope.item {
            // A plain Modifier starts every chain below. Chaining returns a new modifier, so no
            // styling leaks from one element to the next.
            val modifier = Modifier
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(a0.s_2.f, RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The text column is weighted 1f and takes all remaining width, leaving the
                // change-network icon only its 20dp.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = modifier.weight(1f)) {
                        Text(
                            "Network",
                            color = WalletColors.muted,
                            fontSize = 13.sp
                        )

                        Text(
                            network.name,
                            modifier.padding(top = 4.dp),
                            color = a0.s_2.c,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold
                        )

                        Text(
                            "Contract address " + info.contractSuffix,
                            modifier.padding(top = 6.dp),
                            color = WalletColors.muted,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }
                    // The click handler is remembered without keys, so the same StateSetterAction2
                    // built around showNetworkPicker is reused across recompositions.
                    Icon(
                        l4.d_2.A(),
                        "Change network",
                        modifier
                            .size(20.dp)
                            .clickable(onClick = remember { StateSetterAction2(6, showNetworkPicker) }),
                        tint = WalletColors.muted
                    )
                }
                // A 1dp full-width rule drawn between the network row and the address row.
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(4280229663L), RectangleShape)
                        .padding(vertical = 14.dp)
                )

                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = 14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = modifier.weight(1f)) {
                        Text(
                            "Deposit address",
                            color = WalletColors.muted,
                            fontSize = 13.sp
                        )

                        // The constructor's address takes precedence, and info.address is shown
                        // only when it is null.
                        val str = address ?: info.address
                        // Long addresses show their first and last six characters highlighted
                        val annotatedString = buildAnnotatedString {
                            // This check keeps the substring call valid. Below 12 characters,
                            // substring(6, length - 6) would have its end before its start and
                            // throw. At exactly 12, the whole string is simply drawn plain. For a
                            // 42-character address, the spans are 6 highlighted, 30 plain and 6
                            // highlighted characters.
                            if (str.length <= 12) {
                                withStyle(SpanStyle(color = a0.s_2.c)) {
                                    append(str)
                                }
                            } else {
                                withStyle(SpanStyle(color = WalletColors.highlight)) {
                                    append(str.take(6))
                                }
                                withStyle(SpanStyle(color = a0.s_2.c)) {
                                    append(str.substring(6, str.length - 6))
                                }
                                withStyle(SpanStyle(color = WalletColors.highlight)) {
                                    append(str.takeLast(6))
                                }
                            }
                        }
                        // Colors come from the annotated spans, so no color argument is given
                        // here.
                        Text(
                            annotatedString,
                            modifier.padding(top = 6.dp),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 21.sp
                        )
                    }
                    // This is the Copy button. Its handler is handed clipboard, address, info and
                    // copiedState.
                    Box(
                        modifier = modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(a0.s_2.c, RectangleShape)
                            .clickable(onClick = remember(clipboard, address, info) {
                                // The handler is rebuilt only when clipboard, address or info
                                // changes. ::invoke turns the remembered ActionLambda into the
                                // onClick function.
                                ActionLambda(clipboard, address, info, copiedState, 7)::invoke
                            })
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    ) {
                        Text("Copy", color = a0.s_2.b, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    }
                }
            }
        }
        // Built with info and note rather than with the address, unlike the first item.
        scope.item(
            content = composableLambdaInstance(
                -2094078777,
                true,
                DepositAddressItemContent(info, note)
            ) as @Composable LazyItemScope.() -> Unit
        )
        // The three String and Boolean states are cast to MutableState<Any?> to match
        // ScreenContentLambda2's parameters. This is the unchecked cast the file annotation
        // suppresses.
        scope.item(
            content = composableLambdaInstance(
                -4753848,
                true,
                ScreenContentLambda2(amountInput as MutableState<Any?>, proofInput as MutableState<Any?>, submitting as MutableState<Any?>, 2)
            ) as @Composable LazyItemScope.() -> Unit
        )
        // The last item reuses a shared lambda from WalletItemLambda and takes no state from this
        // builder.
        scope.item(content = composableLambdaInstance(2084571081, false, WalletItemLambda.depositAddressItemLambda) as @Composable LazyItemScope.() -> Unit)
    }

}
