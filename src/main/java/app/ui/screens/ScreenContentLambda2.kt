/*
 * Draws one of three pieces of Compose UI for a host screen, picked by switchId, and keeps its
 * state in three MutableState holders passed in by that screen. What each holder means depends on
 * the id. With 0 they are the fund-code text, a Boolean show/hide flag and a selection that typing
 * clears. With 1 they are the chosen overlay label, its option and the chosen oscillator option.
 * With any other id a button tap clears the first two and sets the third to true. invoke only
 * forwards the slot scope to Content, which reads the states, so writes from its click handlers
 * recompose it.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.invokeComposable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.AppColors
import app.ui.screens2.mainIndicatorOptions as overlayIndicators
import app.ui.screens2.subIndicatorOptions as oscillatorIndicators
import app.ui.composables.ColorUtils

// Shared slot content; switchId picks which screen's content is drawn.
class ScreenContentLambda2(
    val fundCodeState: MutableState<Any?>,
    val showCodeState: MutableState<Any?>,
    val selectedOptionState: MutableState<Any?>,
    val switchId: Int
) : (Any?, Composer, Int) -> Unit {
    /**
     * The changed bitmask is ignored; invokeComposable receives the composer with 0 and a lambda
     * that calls Content with the slot scope untouched.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer, 0) { Content(scope) }

    @Composable
    fun Content(scope: Any?) {
        when (switchId) {
            0 -> {
                // The caller must supply a RowScope here, since weight(1f) below exists only in
                // that scope; any other scope makes the cast throw.
                val rowScope = scope as RowScope
                with(rowScope) {
                    // Each keystroke stores the new text and resets selectedOptionState to null,
                    // so an earlier selection does not survive an edit; weight(1f) gives the field
                    // the row width left over after the icon.
                    BasicTextField(
                        value = fundCodeState.value as String,
                        onValueChange = {
                            fundCodeState.value = it
                            selectedOptionState.value = null
                        },
                        modifier = Modifier.weight(1f),
                        textStyle = TextStyle(
                            color = Color.White,
                            fontSize = 15.5.sp
                        ),
                        singleLine = true,
                        visualTransformation = if (showCodeState.value as Boolean) {
                            // showCodeState must hold a Boolean; true shows the code as typed,
                            // false masks each character.
                            VisualTransformation.None
                        } else {
                            PasswordVisualTransformation()
                        },
                        cursorBrush = SolidColor(Color.White),
                        decorationBox = { innerTextField -> innerTextField() }
                    )
                }
                // The icon shows what a tap would do: VisibilityOff while the code is visible,
                // Visibility while it is masked. It sits outside the with block but is still
                // emitted into the same layout as the field.
                Icon(
                    imageVector = if (showCodeState.value as Boolean) {
                        Icons.Filled.VisibilityOff
                    } else Icons.Filled.Visibility,
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .clickable {
                            // Flipping the flag switches both the mask and the icon on the next
                            // recomposition.
                            showCodeState.value = !(showCodeState.value as Boolean)
                        },
                    tint = AppColors.TextSecondary
                )
            }
            1 -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 14.dp,
                            vertical = 8.dp
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The inner row takes weight(1f) and scrolls horizontally, so a long list of
                    // labels can be swiped instead of being cut off.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(14.dp)
                    ) {
                        // Each entry destructures into a label and an option; an entry counts as
                        // selected when its label equals the value stored in fundCodeState.
                        overlayIndicators.forEach { (label, option) ->
                            val selected: Boolean =
                                fundCodeState.value == label
                            Column(
                                modifier = Modifier.clickable {
                                    // Tapping the selected entry clears it (empty label, null
                                    // option); tapping another replaces both values, so no
                                    // separate deselect is needed. Example: with the first entry
                                    // selected, tapping the second stores the second label and its
                                    // option.
                                    if (selected) {
                                        fundCodeState.value = ""
                                        showCodeState.value = null
                                    } else {
                                        fundCodeState.value = label
                                        showCodeState.value = option
                                    }
                                },
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = label,
                                    color = if (selected) {
                                        Color.White
                                    } else ColorUtils.TextMuted,
                                    fontSize = 10.sp,
                                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                                )
                                // Only the selected entry gets the 2dp gap and the 15dp by 2dp
                                // underline; the others draw their label alone.
                                if (selected) {
                                    Spacer(
                                        modifier = Modifier.height(
                                            2.dp
                                        )
                                    )
                                    Box(
                                        modifier = Modifier
                                            .width(15.dp)
                                            .height(2.dp)
                                            .background(Color.White, RoundedCornerShape(1.dp))
                                    )
                                }
                            }
                        }
                        // divider between the two indicator groups
                        Box(
                            modifier = Modifier
                                .width(1.dp)
                                .height(12.dp)
                                .background(ColorUtils.Divider)
                        )
                        // Oscillator entries are matched by option rather than label, through
                        // selectedOptionState, so this selection is independent of the overlay one
                        // above and both can be active together.
                        oscillatorIndicators.forEach { (label, option) ->
                            val selected: Boolean =
                                selectedOptionState.value == option
                            Column(
                                modifier = Modifier.clickable {
                                    // A second tap on the active option sets the state back to
                                    // null.
                                    selectedOptionState.value = if (selected) null else option
                                },
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = label,
                                    color = if (selected) {
                                        Color(0xFF00B7D4)
                                    } else {
                                        ColorUtils.TextMuted
                                    },
                                    fontSize = 10.sp,
                                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                                )
                                if (selected) {
                                    Spacer(
                                        modifier = Modifier.height(
                                            2.dp
                                        )
                                    )
                                    Box(
                                        modifier = Modifier
                                            .width(15.dp)
                                            .height(2.dp)
                                            .background(Color(0xFF00B7D4), RoundedCornerShape(1.dp))
                                    )
                                }
                            }
                        }
                    }
                }
                // This 2dp dark bar is emitted after the Row rather than inside it, so its
                // placement comes from the layout that invokes Content, not from the row's
                // padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(Color(0xFF0A0A0A))
                )
            }
            else -> {
                // Modifier order matters: the horizontal and top padding come before clip, so they
                // act as an outer margin; clip precedes border and clickable so the ripple stays
                // inside the rounded outline; the final vertical padding follows clickable, so the
                // 13dp bands above and below the text are tappable too.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp)
                        .padding(top = 18.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .border(1.dp, AppColors.Accent, RoundedCornerShape(10.dp))
                        .clickable {
                            // One tap writes three values together: an empty string, null, and
                            // true in selectedOptionState; every composable reading these states
                            // recomposes with them.
                            fundCodeState.value = ""
                            showCodeState.value = null
                            selectedOptionState.value = true
                        }
                        .padding(vertical = 13.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "I've completed the transfer",
                        color = AppColors.Accent,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The helper text uses the same 18dp side padding as the button, so both edges
                // line up.
                Text(
                    text = "Submit the amount + a screenshot of your transfer. It shows as Pending until an admin confirms it, then it's credited.",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp)
                        .padding(top = 8.dp),
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp,
                    lineHeight = 15.sp
                )
            }
        }
    }
}
