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
