/*
 * Draws the payment-methods page as collapsible rows, each able to bind, update or remove one
 * method on the server. paymentMethodItems widens its typed state to Any? and hands it, with the
 * method list, to PaymentContentLambda on this LazyListScope; paymentMethodRow draws one row
 * through invokeComposable with an explicit composer. The rows share several maps keyed by method
 * id: boundAccounts holds the shown identifier and accountIds the server id. They also share the
 * draft formFields, keyed by field label, and editingMethod, the one open form. Network calls run
 * on Dispatchers.IO, and their results are written back from the coroutine launched on scope.
 */
package app.ui.p2p

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import app.ui.invokeComposable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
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
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** True while a payment-method save request is running. */
private var saveInFlight = false

/**
 * The rows of the payment-methods page. A row shows the method and its bound account; tapping it opens its form
 * ([editingMethod], draft in [formFields]), whose Save binds or updates it on the server (PATCH when [accountIds]
 * holds its id). The bin removes a bound method. Errors go to [loadError] and a toast; [deleting] is true while a
 * removal runs; a save ends the add flow ([addingMethod]).
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.paymentMethodItems(
    methods: List<PaymentMethod>,
    boundAccounts: SnapshotStateMap<String, String>,
    editingMethod: MutableState<PaymentMethod?>,
    formFields: SnapshotStateMap<String, String>,
    scope: CoroutineScope,
    context: Context,
    loadError: MutableState<String?>,
    accountIds: SnapshotStateMap<String, String>,
    deleting: MutableState<Boolean>,
    addingMethod: MutableState<Boolean>,
) = PaymentContentLambda(methods, boundAccounts as SnapshotStateMap<Any?, Any?>, editingMethod as MutableState<Any?>,
    formFields as SnapshotStateMap<Any?, Any?>, scope, context, loadError as MutableState<Any?>, accountIds as SnapshotStateMap<Any?, Any?>,
    deleting as MutableState<Any?>, addingMethod as MutableState<Any?>)(this)

/** A row of the payment-methods page, [index] of [methods], with an explicit composer (the row lambda ComposableLambdas). */
fun paymentMethodRow(
    methods: List<*>, index: Int, boundAccounts: SnapshotStateMap<String, String>, editingMethod: MutableState<PaymentMethod?>,
    formFields: SnapshotStateMap<String, String>, scope: CoroutineScope, context: Context, loadError: MutableState<String?>,
    accountIds: SnapshotStateMap<String, String>, deleting: MutableState<Boolean>, addingMethod: MutableState<Boolean>, composer: Composer,
) = invokeComposable(composer, 0) {
    run {
        // The cast throws ClassCastException if the element is not a PaymentMethod, and index must
        // lie within methods.
        val method = methods[index] as PaymentMethod
        // A null here means the method has no bound account: no subtitle, no bin, and an empty
        // form when opened.
        val bound = boundAccounts[method.id]
        // This is data-class equality, so any PaymentMethod with the same four fields counts as
        // the open one.
        val open = editingMethod.value == method
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 14.dp)
                .clip(RoundedCornerShape(14.dp))
                .border(1.dp, Color(0xFF242424), RoundedCornerShape(14.dp))
                .padding(16.dp),
        ) {
            Row(
                Modifier.fillMaxWidth().clickable {
                    // Clearing first drops the draft of any previously open form, so only one
                    // method's draft exists at a time. The bound identifier is then preloaded so
                    // editing starts from the current value.
                    formFields.clear()
                    if (bound != null) formFields[method.fieldLabel] = bound
                    // This toggles the form: tapping closed UPI opens it, and tapping it again
                    // while open sets null.
                    editingMethod.value = if (open) null else method
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the label column the width left after the bin icon.
                Column(Modifier.weight(1f)) {
                    Text(method.label, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                    if (bound != null) Text(bound, color = P2PColors.textSecondary, fontSize = 12.sp)
                }
                if (bound != null) {
                    Icon(
                        Icons.Filled.Delete,
                        "Remove",
                        Modifier.size(20.dp).clickable(enabled = !deleting.value) {
                            // A tap does nothing when signed out or when no server id is known for
                            // this method.
                            val token = BitegitSession.accessToken ?: return@clickable
                            val id = accountIds[method.id] ?: return@clickable
                            // deleting is set before launching, so every bin sharing this state is
                            // disabled until the request ends.
                            deleting.value = true
                            scope.launch {
                                try {
                                    withContext(Dispatchers.IO) { BitegitApi.deletePaymentMethod(token, id) }
                                    // Both maps change only after the server call returns. On an
                                    // exception, the row keeps its account and id.
                                    boundAccounts.remove(method.id)
                                    accountIds.remove(method.id)
                                } catch (e: Exception) {
                                    // A null message clears loadError, and the toast then falls
                                    // back to its own text.
                                    loadError.value = e.message
                                    Toast.makeText(context, e.message ?: "Couldn't remove", Toast.LENGTH_SHORT).show()
                                } finally {
                                    // The finally block re-enables the bins after success and
                                    // failure alike.
                                    deleting.value = false
                                }
                            }
                        },
                        tint = errorColor,
                    )
                }
            }
            if (open) {
                Spacer(Modifier.height(12.dp))
                Text(method.fieldLabel, color = P2PColors.textSecondary, fontSize = 12.sp)
                Spacer(Modifier.height(6.dp))
                // The field shows the draft for this label, or empty text when there is none yet.
                BasicTextField(
                    value = formFields[method.fieldLabel] ?: "",
                    onValueChange = { formFields[method.fieldLabel] = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(P2PColors.inputBackground)
                        .padding(12.dp),
                    textStyle = TextStyle(color = Color.White, fontSize = 13.sp),
                    singleLine = true,
                    cursorBrush = SolidColor(P2PColors.accent),
                )
                Spacer(Modifier.height(12.dp))
                // The text is trimmed, so whitespace-only input counts as empty and leaves Save
                // grey and disabled. For example, "  me@upi " is sent as "me@upi".
                val value = formFields[method.fieldLabel].orEmpty().trim()
                Text(
                    "Save",
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(24.dp))
                        .background(if (value.isEmpty()) Color(0xFF35383B) else Color.White)
                        .clickable(enabled = value.isNotEmpty()) {
                            // saveInFlight is a plain variable, not Compose state, so it blocks
                            // repeat taps but does not redraw the button.
                            if (saveInFlight) return@clickable
                            val token = BitegitSession.accessToken
                            if (token == null) {
                                Toast.makeText(context, "Log in to add payment methods", Toast.LENGTH_SHORT).show()
                                return@clickable
                            }
                            // When no user is cached, the holder name is sent as an empty string.
                            val holder = BitegitSession.user?.username ?: ""
                            // The flag is set before launch so that a second tap during the
                            // request returns at the check above.
                            saveInFlight = true
                            scope.launch {
                                try {
                                    val saved = withContext(Dispatchers.IO) {
                                        // The last argument is this method's server id, which is
                                        // null for a method not yet bound.
                                        BitegitApi.addPaymentMethod(token, method.category, method.id, holder, value, emptyMap(), accountIds[method.id])
                                    }
                                    // An empty identifier from the server falls back to the typed
                                    // value. For example, an empty identifier with input "me@upi"
                                    // shows "me@upi".
                                    boundAccounts[method.id] = saved.identifier.ifEmpty { value }
                                    // The stored server id lets a later removal or save address
                                    // this account.
                                    accountIds[method.id] = saved.id
                                    // These steps close the form, end the add flow and clear any
                                    // earlier error.
                                    editingMethod.value = null
                                    addingMethod.value = false
                                    loadError.value = null
                                } catch (e: Exception) {
                                    loadError.value = e.message
                                    Toast.makeText(context, e.message ?: "Couldn't save \u2014 check your connection.", Toast.LENGTH_LONG).show()
                                } finally {
                                    // The finally block releases the guard whether the save
                                    // succeeded or threw.
                                    saveInFlight = false
                                }
                            }
                        }
                        .padding(vertical = 12.dp),
                    color = if (value.isEmpty()) P2PColors.textSecondary else Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                )
            }
        }
    }
}
