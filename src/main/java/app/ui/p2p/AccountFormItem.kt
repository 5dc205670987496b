/*
 * Renders one entry of a list of payout account methods as an expandable card: a summary of any
 * saved account, plus an inline form for entering its fields. All state lives in snapshot
 * containers passed in by the caller. accountValues holds saved field maps per label, formInputs
 * holds the draft for the open form, selectedKey marks the open card and editingKey marks the card
 * badged Default. Opening a card resets formInputs to that card's saved values, typing writes
 * straight into formInputs, and Save copies the draft into accountValues and closes the card.
 * Because every card shares the one formInputs map, only one draft exists at a time.
 */
package app.ui.p2p

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps no state of its own; every instance built with the same containers reads and changes the
 * same selection, drafts and saved accounts.
 */
class AccountFormItem(
    private val items: List<AccountItem>,
    private val accountValues: SnapshotStateMap<String, Map<String, String>>,
    private val selectedKey: MutableState<String?>,
    private val formInputs: SnapshotStateMap<String, String>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val editingKey: MutableState<String?>,
    private val pendingEdits: SnapshotStateMap<String, SnapshotStateMap<String, String>>,
    private val isSubmitting: MutableState<Boolean>,
    private val showQrFlag: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(listScope: LazyItemScope, index: Int) {
        val item = items[index]
        val key = item.label
        // Null means nothing is saved for this label; this choice switches the header between
        // delete icon plus summary and the Add/Cancel text.
        val inputMap = accountValues[key]
        // Reading selectedKey.value here makes a change recompose the card, so the click handlers
        // below always capture a current isSelected.
        val isSelected = selectedKey.value == item.label

        Column(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 14.dp)) {
            // Header card; tapping it opens or closes the form
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .border(1.dp, Color(0xFF242424), RoundedCornerShape(14.dp))
                    .clickable {
                        // A second tap only closes the card; the draft stays in formInputs and is
                        // replaced the next time any card opens.
                        if (isSelected) {
                            selectedKey.value = null
                        } else {
                            // Clearing first drops another card's draft so its values cannot leak
                            // into this form; with nothing saved the form starts empty.
                            formInputs.clear()
                            inputMap?.let { formInputs.putAll(it) }
                            selectedKey.value = item.label
                        }
                    }
                    .padding(16.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AccountMethodIcon(item, 26)
                    Spacer(modifier = Modifier.width(10.dp))
                    Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                        Text(item.label, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                        // The badge needs both a saved account and a matching editingKey; delete
                        // clears editingKey, so the badge cannot outlive its account.
                        if (inputMap != null && editingKey.value == item.label) {
                            Box(
                                Modifier
                                    .padding(start = 8.dp)
                                    .clip(RoundedCornerShape(4.dp))
                                    .background(Color(0xFF23342A))
                                    .padding(horizontal = 6.dp, vertical = 2.dp)
                            ) {
                                Text(
                                    "Default",
                                    color = DefaultBadgeColor,
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                        }
                    }
                    if (inputMap != null) {
                        Icon(
                            Icons.Filled.Delete,
                            "Remove",
                            Modifier
                                .size(20.dp)
                                .clip(CircleShape)
                                .clickable {
                                    // Drops the saved values and any pending edits under this
                                    // label, then releases editingKey so a later save can claim
                                    // it. The draft is cleared only when this card's form is the
                                    // open one, so another open card's draft is left alone.
                                    accountValues.remove(item.label)
                                    pendingEdits.remove(item.label)
                                    if (editingKey.value == item.label) editingKey.value = null
                                    if (isSelected) {
                                        selectedKey.value = null
                                        formInputs.clear()
                                    }
                                },
                            tint = Color.White
                        )
                    } else {
                        Text(
                            if (isSelected) "Cancel" else "Add",
                            color = AccentColor,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }

                // If there is a saved account, show primary display
                if (inputMap != null) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Both lookups ignore case; without an account-number field the summary falls
                    // back to joining every field value.
                    val accountField = item.fields.find { it.label.equals("Account number", true) }
                    val bankField = item.fields.find { it.label.equals("Bank Name", true) }
                    var display: String
                    if (accountField != null) {
                        display = inputMap[accountField.label] ?: ""
                        // Values longer than four characters are masked, e.g. 12345678 becomes
                        // •••• 5678, while 1234 is shown unchanged.
                        if (display.length > 4) display = "•••• ${display.takeLast(4)}"
                        if (bankField != null) {
                            // With a bank field the bank name goes in front, e.g. Acme · ••••
                            // 5678; a missing bank value still leaves the leading separator.
                            display = (inputMap[bankField.label] ?: "") + " · " + display
                        }
                    } else {
                        // Values are joined with two spaces and only the ends are trimmed, so an
                        // empty middle value leaves a wider gap; the Name entry is not in fields
                        // and never appears here.
                        display = item.fields.joinToString("  ") { inputMap[it.label] ?: "" }.trim()
                    }
                    Text(display, color = SecondaryTextColor, fontSize = 14.sp)
                    Spacer(modifier = Modifier.height(10.dp))
                    // The More row does the same toggle as the header card, loading the saved
                    // values into the draft when it opens.
                    Row(
                        modifier = Modifier.clickable {
                            if (isSelected) {
                                selectedKey.value = null
                            } else {
                                formInputs.clear()
                                formInputs.putAll(inputMap)
                                selectedKey.value = item.label
                            }
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("More", color = SecondaryTextColor, fontSize = 13.sp)
                        Spacer(modifier = Modifier.width(4.dp))
                        Icon(
                            Icons.Filled.KeyboardArrowDown,
                            null,
                            Modifier.size(14.dp),
                            tint = SecondaryTextColor
                        )
                    }
                }
            }

            // If active, show form
            if (isSelected) {
                // Only the method's own fields count, so the Name input is optional, and a method
                // with no fields is always complete.
                val allFilled = item.fields.all { !formInputs[it.label].isNullOrBlank() }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(bottomEnd = 14.dp, bottomStart = 14.dp))
                        .background(FormBackgroundColor)
                        .padding(16.dp)
                ) {
                    Text("Name", color = HintTextColor, fontSize = 11.sp)
                    Spacer(modifier = Modifier.height(5.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(InputBackgroundColor)
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // Name lives in formInputs under the fixed key "Name" beside the field
                        // labels, so it is saved with them; a field labelled Name would share that
                        // entry.
                        val name = formInputs["Name"] ?: ""
                        if (name.isEmpty()) {
                            Text("Enter your name", color = HintTextColor, fontSize = 13.sp)
                        }
                        BasicTextField(
                            value = name,
                            onValueChange = { formInputs["Name"] = it },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle(color = Color.White, fontSize = 13.sp),
                            singleLine = true,
                            cursorBrush = SolidColor(PrimaryColor)
                        )
                    }

                    // Each input writes under its field label, which is the same key the summary
                    // and allFilled read back.
                    for (field in item.fields) {
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(field.label, color = HintTextColor, fontSize = 11.sp)
                        Spacer(modifier = Modifier.height(5.dp))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .background(InputBackgroundColor)
                                .padding(horizontal = 12.dp, vertical = 10.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // The hint sits under the empty text field in the same Box and
                            // disappears once any character is typed.
                            val value = formInputs[field.label] ?: ""
                            if (value.isEmpty()) {
                                Text(field.hint, color = HintTextColor, fontSize = 13.sp)
                            }
                            BasicTextField(
                                value = value,
                                onValueChange = { formInputs[field.label] = it },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(color = Color.White, fontSize = 13.sp),
                                singleLine = true,
                                cursorBrush = SolidColor(PrimaryColor)
                            )
                        }
                    }

                    // The QR tile has no click handler here, so it adds nothing to formInputs or
                    // the saved values.
                    if (item.qr) {
                        Spacer(modifier = Modifier.height(10.dp))
                        Text("QR Code", color = HintTextColor, fontSize = 11.sp)
                        Spacer(modifier = Modifier.height(5.dp))
                        Box(
                            modifier = Modifier
                                .size(64.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(InputBackgroundColor),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                Icons.Filled.Add,
                                "Upload QR code",
                                Modifier.size(22.dp),
                                tint = HintTextColor
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(12.dp))
                    // The button is disabled while any field is blank or a save is running.
                    val canSave = allFilled && !isSubmitting.value
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(if (canSave) PrimaryColor else Color(0xFF35383B))
                            .clickable(enabled = canSave) {
                                // Set before launching so the next recomposition disables the
                                // button and a second tap cannot start another save.
                                isSubmitting.value = true
                                scope.launch {
                                    // toMap takes a plain copy, so later typing in formInputs for
                                    // another card does not change what was saved.
                                    accountValues[item.label] = formInputs.toMap()
                                    // Only a save made while editingKey is empty claims the
                                    // Default badge; later saves, including re-saving the Default
                                    // card, leave it unchanged.
                                    if (editingKey.value == null) editingKey.value = item.label
                                    // Closing hides the form; formInputs keeps the saved draft
                                    // until another card opens and clears it.
                                    selectedKey.value = null
                                    // Reset at the end of the coroutine so the button enables
                                    // again; nothing in this block suspends, so the reset follows
                                    // the save in the same run.
                                    isSubmitting.value = false
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text("Save", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}
