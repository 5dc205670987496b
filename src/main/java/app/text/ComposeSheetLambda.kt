/*
 * Serves as a single three-argument function whose behaviour is picked by kind: kind 0 validates
 * and forwards a text selection change, and the other kinds emit Compose content. Its five untyped
 * fields take different meanings per kind; the two secondary constructors fix that mapping for
 * kinds 1 and 2 by reordering their arguments, while kinds 0 and 3 use the primary constructor
 * directly. invoke passes its arguments either as offsets and a flag to the selection logic or as
 * scope, Composer and change flags to the content. The content only reads its fields and reports
 * every user action through stored callbacks, so the caller owns all state.
 */
@file:Suppress("UNCHECKED_CAST")

package app.text

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.async.InputState
import app.market.ChartType
import app.ui.buysell.FloatMath
import app.ui.composables.SelectionState
import app.ui.composables.TextFieldUpdateCallback
import app.ui.screens.DialCountry
import app.ui.screens2.AppColors
import app.ui.screens2.ChartOverlay

// Merged lambda: text selection handler (kind 0), signup input row (1),
// chart settings sheet (2) and drawing tools sheet (3).
class ComposeSheetLambda(
    val value: Any?,
    val enabled: Boolean,
    val state: Any?,
    val extra: Any?,
    val callback: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any {

    /**
     * Maps the chart-sheet arguments onto the shared fields: types to value, gridLines to enabled,
     * onGridToggle to state, selected to extra and onSelect to callback, with kind 2.
     */
    constructor(
        types: List<Pair<ChartType, String>>,
        onGridToggle: (Boolean) -> Unit,
        gridLines: Boolean,
        selected: ChartType,
        onSelect: (ChartType) -> Unit,
    ) : this(types, gridLines, onGridToggle, selected, onSelect, 2)

    /**
     * Maps the signup-row arguments: onCountryClick to value, showCountry to enabled, country to
     * state, the typed text to extra and the mode holder to callback, with kind 1.
     */
    constructor(
        showCountry: Boolean,
        onCountryClick: () -> Unit,
        country: DialCountry,
        input: MutableState<String>,
        mode: MutableState<String>,
    ) : this(onCountryClick, showCountry, country, input, mode, 1)

    /**
     * For kind 0 the parameters are start offset, end offset and a flag, and the result is a
     * Boolean saying whether a new selection was sent; for the other kinds they are scope,
     * Composer and change flags, and the result is Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Any kind other than 0, 1 or 2 falls through to the drawing tools sheet, so an unknown
        // kind shows that sheet.
        return when (kind) {
            0 -> invokeSelection(p1 as Int, p2 as Int, p3 as Boolean)
            1 -> runContent({ SignupField(it as RowScope) }, p1, p2, p3)
            2 -> runContent({ ChartSettingsSheet(it as ColumnScope) }, p1, p2, p3)
            else -> runContent({ DrawingToolsSheet(it as ColumnScope) }, p1, p2, p3)
        }
    }

    // Composable content is compiled to a (scope, Composer, changed flags) function; this class is called in that form.
    private fun runContent(content: @Composable (Any?) -> Unit, scope: Any?, composer: Any?, changed: Any?) {
        (content as (Any?, Composer, Int) -> Unit).invoke(scope, composer as Composer, changed as Int)
    }

    /**
     * Checks a requested range against the current text and, if it differs and fits, sets
     * selection mode and handles and pushes a new SelectionState through the callback; every
     * rejected path returns false.
     */
    private fun invokeSelection(p1: Int, p2: Int, p3: Boolean): Boolean {
        var start = p1
        var end = p2
        // When the flag is false both offsets go through toOriginal before any comparison, so
        // every check below works on the converted values; when it is true they are used as given.
        if (!p3) {
            start = (value as TextFieldUpdateCallback).toOriginal(start)
            end = (value as TextFieldUpdateCallback).toOriginal(end)
        }
        // A disabled handler rejects every request without touching selection mode or handles,
        // though the offsets are already converted at this point.
        if (!enabled) return false
        val current = state as SelectionState
        // The current selection is one Long with the start in the high 32 bits and the end in the
        // low 32 bits; for example (3 shl 32) or 7 reads as start 3, end 7.
        val currentStart = (current.selection shr 32).toInt()
        val currentEnd = (current.selection and 0xFFFFFFFF).toInt()
        // An unchanged range returns false before the bounds checks, so repeating the current
        // selection leaves selection mode and handles as they are.
        if (start == currentStart && end == currentEnd) return false
        val innerMin = minOf(start, end)
        val annotated = extra as InputState
        // A negative offset on either side turns selection mode off and hides the handles before
        // rejecting; reversed ranges are allowed because only the smaller offset is tested.
        if (innerMin < 0) {
            annotated.setSelectionActive(false)
            annotated.setHandleState(HandleState.None)
            return false
        }
        val valueMax = maxOf(start, end)
        val existingText = current.text
        // Offsets may equal the text length but not exceed it: with text "abc", range 1..3 passes
        // while 1..4 resets the handles and returns false.
        if (valueMax > existingText.text.length) {
            annotated.setSelectionActive(false)
            annotated.setHandleState(HandleState.None)
            return false
        }
        // A collapsed range or a flagged request turns selection mode off and hides the handles;
        // only an unflagged range whose start differs from its end enters selection mode.
        if (p3 || start == end) {
            annotated.setSelectionActive(false)
            annotated.setHandleState(HandleState.None)
        } else {
            annotated.enterSelectionMode(true)
        }
        (callback as TextFieldState).onValueChange.invoke(
            SelectionState(existingText, FloatMath.packRange(start, end), null)
        )
        // Reached only after the callback got a SelectionState holding the existing text and the
        // new range in request order, so a backward range such as 5..2 stays backward.
        return true
    }

    // Phone / identifier signup field.
    @Composable
    private fun SignupField(row: RowScope) {
        // Fields as mapped by the signup constructor: state is the country, extra the typed text
        // and callback the mode string.
        val country = state as DialCountry
        @Suppress("UNCHECKED_CAST")
        val rawInput = extra as MutableState<String>
        @Suppress("UNCHECKED_CAST")
        val useIdentifier = callback as MutableState<String>
        // The enabled flag decides both whether the flag, dial code and divider appear and,
        // further down, whether the keyboard is numeric or email.
        if (enabled) {
            // Tapping anywhere in this row calls the stored country-click action; the end padding
            // keeps the divider off the text field.
            Row(
                modifier = Modifier
                    .clickable { (value as () -> Unit).invoke() }
                    .padding(end = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = country.flag, fontSize = 18.sp)
                Text(text = country.dial, color = Color.White, fontSize = 15.sp)
                Icon(
                    imageVector = InputIcons.countryPickerIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = ThemeColors.pickerTint
                )
                // Vertical divider between the country picker and the input.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(18.dp)
                        .background(Color(0x40FFFFFF))
                )
            }
        }
        val inputValue = rawInput.value
        // Only the exact string "identifier" counts; any other mode value leaves the field
        // disabled and hides the clear icon.
        val showIdentifier = useIdentifier.value == "identifier"
        // Every edit is written straight into the shared input state, so the caller sees each
        // keystroke; the decoration box draws the bare field with no placeholder or border.
        BasicTextField(
            value = inputValue,
            onValueChange = { rawInput.value = it },
            modifier = with(row) { Modifier.weight(1f) },
            enabled = showIdentifier,
            textStyle = TextStyle(color = Color.White, fontSize = 15.5.sp),
            keyboardOptions = KeyboardOptions(
                keyboardType = if (enabled) KeyboardType.Number else KeyboardType.Email
            ),
            singleLine = true,
            cursorBrush = SolidColor(Color.White),
            decorationBox = { innerTextField -> innerTextField() }
        )
        // The clear icon shows only while the field is editable and holds text, and tapping it
        // empties the shared input.
        if (showIdentifier && inputValue.isNotEmpty()) {
            Icon(
                imageVector = ChatIcons.clearIcon(),
                contentDescription = "Clear",
                modifier = Modifier
                    .size(18.dp)
                    .clip(CircleShape)
                    .clickable { rawInput.value = "" },
                tint = Color(0x26FFFFFF)
            )
        }
    }

    // Chart settings sheet.
    @Composable
    private fun ChartSettingsSheet(column: ColumnScope) {
        // Reads the chart-constructor fields: value is the type list, extra the selected type,
        // callback the pick action, state the grid toggle and enabled the current grid setting.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 28.dp)
        ) {
            Text(
                text = "Chart settings",
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 4.dp, bottom = 12.dp)
            )
            Text(
                text = "Chart type",
                color = AppColors.textSecondary,
                fontSize = 12.sp,
                modifier = Modifier.padding(bottom = 6.dp)
            )
            @Suppress("UNCHECKED_CAST")
            val types = value as List<Pair<ChartType, String>>
            // One row per entry in list order; an empty list leaves just the headings and the grid
            // row.
            for (entry in types) {
                val type = entry.first
                // Selection is by equality with extra, so several entries with the same type are
                // all highlighted and a type absent from the list highlights none.
                val active = type == extra
                // Tapping a row hands its type to the callback; the highlight changes only when
                // the sheet is built again with a new selected value.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 3.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(if (active) AppColors.accent.copy(alpha = 0.12f) else AppColors.surface)
                        .clickable { (callback as (ChartType) -> Unit).invoke(type) }
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = entry.second,
                        color = if (active) AppColors.accent else AppColors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.weight(1f)
                    )
                    // Active rows get a trailing icon in the accent colour, matching the tinted
                    // label.
                    if (active) {
                        Icon(
                            imageVector = android.support.v4.media.session.b_2.w(),
                            contentDescription = null,
                            tint = AppColors.accent,
                            modifier = Modifier.size(18.dp)
                        )
                    }
                }
            }
            Spacer(Modifier.height(14.dp))
            // The toggle passes the opposite of the stored gridLines to onGridToggle; the On/Off
            // label reads the stored value, so it flips only after the caller rebuilds the sheet
            // with the new setting.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppColors.surface)
                    .clickable { (state as (Boolean) -> Unit).invoke(!enabled) }
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "Grid lines",
                    color = AppColors.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = if (enabled) "On" else "Off",
                    color = if (enabled) AppColors.accent else AppColors.textSecondary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }

    // Drawing tools palette.
    @Composable
    private fun DrawingToolsSheet(column: ColumnScope) {
        // Kind 3 fields, set through the primary constructor: value is the tool list, extra the
        // active tool, callback the tool-pick action, state the clear action and enabled whether
        // the clear row shows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 28.dp)
        ) {
            Text(
                text = "Drawing tools",
                color = AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp)
            )
            Text(
                text = "Pick a tool, then draw on the chart with one finger",
                color = AppColors.textSecondary,
                fontSize = 11.sp,
                modifier = Modifier.padding(bottom = 12.dp)
            )
            @Suppress("UNCHECKED_CAST")
            val tools = value as List<Pair<ChartOverlay, Pair<String, String>>>
            // Each entry pairs a tool with its name and description, and rows follow list order.
            for (entry in tools) {
                val tool = entry.first
                val metadata = entry.second
                // Same equality rule as the chart sheet: every entry matching extra gets the tint
                // and the Active tag.
                val active = tool == extra
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 3.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(if (active) AppColors.accent.copy(alpha = 0.14f) else AppColors.surface)
                        .clickable { (callback as (ChartOverlay) -> Unit).invoke(tool) }
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The weighted column takes the remaining width, keeping the Active tag at the
                    // row's end.
                    Column(modifier = Modifier.weight(1f)) {
                        // metadata.first holds the tool name, metadata.second the description.
                        Text(
                            text = metadata.first,
                            color = if (active) AppColors.accent else AppColors.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Spacer(Modifier.height(2.dp))
                        Text(
                            text = metadata.second,
                            color = AppColors.textSecondary,
                            fontSize = 11.sp
                        )
                    }
                    if (active) {
                        Text(
                            text = "Active",
                            color = AppColors.accent,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            // The clear-all row appears only when enabled is true, and tapping it calls the stored
            // action at once with no confirmation step.
            if (enabled) {
                Spacer(Modifier.height(12.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0xFFFF3377).copy(alpha = 0.12f))
                        .clickable { (state as () -> Unit).invoke() }
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = "Clear all drawings",
                        color = Color(0xFFFF3377),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}
