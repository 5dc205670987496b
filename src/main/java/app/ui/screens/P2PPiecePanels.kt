package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.invokeComposable

/** The verification flow's last step, which the P2P verification gate moves to. */
enum class VerificationStep { COMPLETE }

/** An inline panel holding [content] (the non-modal form of the P2P modal container). */
fun PanelContainer(onDismiss: () -> Unit, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) {
        Column(Modifier.fillMaxWidth().background(Color(0xFF1A1D24)).padding(16.dp)) { content.invoke(currentComposer, 0) }
    }

/** A status page's actions: [title] with Confirm, Cancel and Close. */
fun StatusActions(title: String, enabled: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            androidx.compose.material3.Text(title, color = Color.White)
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton(onConfirm, enabled = enabled) { androidx.compose.material3.Text("Confirm") }
                androidx.compose.material3.TextButton(onCancel) { androidx.compose.material3.Text("Cancel") }
                androidx.compose.material3.TextButton(onClose) { androidx.compose.material3.Text("Close") }
            }
        }
    }
