package app.ui.security

import app.ui.invokeComposable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Body of the security verification sheet: the server's two verification methods (the e-mail code and the
 * authenticator's code); a tap hands the method's name to [onSelect], the button calls [onConfirm]. [kind] is the
 * merged lambda's case; 1 is the only one built.
 */
class LazyItemContent(
    private val onSelect: (Any?) -> Unit,
    private val onConfirm: () -> Unit,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        invokeComposable(composer, 0) { Content() }
    }

    @Composable
    private fun Content() {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            for (method in listOf("Email", "Google Authenticator")) {
                Text(
                    method,
                    Modifier.fillMaxWidth().clickable { onSelect(method) }.padding(vertical = 14.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 15.sp,
                )
            }
            Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                Text("Confirm")
            }
        }
    }
}
