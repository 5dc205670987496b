package app.ui.buysell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import app.ui.screens.CollectDeepLinks
import app.ui.screens.LoadOAuthConfig
import app.ui.screens.LoginTask
import app.ui.screens.ProviderClickHandler
import app.ui.screens.SocialRow
import app.ui.screens.OtpSendTask
import app.ui.screens.SendCodeCoroutine
import kotlinx.coroutines.launch

private val background = Color(0xFF0B0E11)
private val muted = Color(0xFF8A8D93)
private val danger = Color(0xFFF6465D)

@Composable
private fun Field(label: String, state: MutableState<String>, secret: Boolean = false) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).testTag(label),
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
    )
}

@Composable
private fun Link(text: String, onClick: () -> Unit) {
    Text(text, Modifier.clickable(onClick = onClick).padding(vertical = 8.dp), color = Color(0xFF2F6BFF), fontSize = 14.sp)
}

/**
 * Sign-in: log in with e-mail and password (then the 2FA code when the account asks for it), sign
 * up with an e-mailed code, or reset a forgotten password. [onBack] leaves, [onSuccess] runs once a
 * session is stored.
 */
@Composable
fun AuthFlow(onBack: () -> Unit, onSuccess: () -> Unit) {
    val screen = remember { mutableStateOf("login") }
    Column(Modifier.fillMaxSize().background(background).padding(24.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("‹", Modifier.clickable { if (screen.value == "login") onBack() else screen.value = "login" }.padding(end = 12.dp), color = Color.White, fontSize = 24.sp)
        }
        when (screen.value) {
            "signup" -> SignupForm(onSuccess) { screen.value = "login" }
            "forgot" -> ForgotPasswordForm { screen.value = "login" }
            else -> LoginForm(onSuccess, onSignup = { screen.value = "signup" }, onForgot = { screen.value = "forgot" })
        }
    }
}

@Composable
private fun Title(text: String) {
    Text(text, color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold)
    Spacer(Modifier.height(16.dp))
}

@Composable
private fun Status(loading: Boolean, error: String, info: String = "") {
    if (loading) Text("Please wait…", color = muted, fontSize = 13.sp)
    if (error.isNotEmpty()) Text(error, color = danger, fontSize = 13.sp)
    if (info.isNotEmpty()) Text(info, color = muted, fontSize = 13.sp)
}

@Composable
private fun LoginForm(onSuccess: () -> Unit, onSignup: () -> Unit, onForgot: () -> Unit) {
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val mode = remember { mutableStateOf("password") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val providers = remember { mutableStateOf<Set<String>?>(null) }
    val bot = remember { mutableStateOf<String?>(null) }
    val appleState = remember { mutableStateOf<String?>(null) }
    val appleNonce = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val oauthError = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) { LoadOAuthConfig(providers, bot).run() }
    // Apple and Telegram come back as bitegit://oauth/... links (OAuthDeepLinkBus).
    LaunchedEffect(Unit) { CollectDeepLinks(oauthError, appleState, busy, appleNonce, onSuccess).run(this) }
    Title("Log in")
    Field("Email", email)
    Field("Password", password, secret = true)
    if (mode.value == "twofa") {
        Text("Two-factor authentication", color = Color.White, fontSize = 14.sp)
        Field("6-digit code", code)
    }
    Status(loading.value, error.value)
    Button(
        onClick = {
            error.value = ""
            loading.value = true
            scope.launch { LoginTask(onSuccess, email, password, code, mode, loading, error).invoke(this) }
        },
        enabled = !loading.value && email.value.isNotBlank() && password.value.isNotEmpty(),
        modifier = Modifier.fillMaxWidth(),
    ) { Text("Log in") }
    Link("Forgot password?", onForgot)
    Link("Sign up", onSignup)
    Spacer(Modifier.height(16.dp))
    SocialRow("Or log in with", providers.value ?: emptySet(), ProviderClickHandler(scope, context, busy, oauthError, onSuccess, bot, appleState, appleNonce))
    Status(busy.value, oauthError.value ?: "")
}

@Composable
private fun SignupForm(onSuccess: () -> Unit, onLogin: () -> Unit) {
    val email = remember { mutableStateOf("") }
    val referral = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val mode = remember { mutableStateOf("identifier") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    Title("Create account")
    Field("Email", email)
    if (mode.value == "identifier") {
        Field("Referral code (optional)", referral)
    } else {
        Text("Enter the code sent to ${email.value.trim()}", color = muted, fontSize = 13.sp)
        Field("Verification code", code)
        Field("Create a password", password, secret = true)
    }
    Status(loading.value, error.value)
    Button(
        onClick = {
            error.value = ""
            loading.value = true
            scope.launch { OtpSendTask(onSuccess, mode, email, loading, error, code, password, referral).invoke(this) }
        },
        enabled = !loading.value && email.value.isNotBlank(),
        modifier = Modifier.fillMaxWidth(),
    ) { Text(if (mode.value == "identifier") "Next" else "Create account") }
    Link("Log in", onLogin)
}

@Composable
private fun ForgotPasswordForm(onDone: () -> Unit) {
    val email = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val step = remember { mutableStateOf("email") }
    val action = remember { mutableStateOf("") }
    val trigger = remember { mutableIntStateOf(0) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    val info = remember { mutableStateOf("") }
    val success = remember { mutableStateOf("") }
    LaunchedEffect(trigger.intValue) {
        SendCodeCoroutine(onDone, trigger, action, email, info, step, error, loading, code, newPassword, success).invoke()
    }
    fun run(what: String) {
        error.value = ""
        info.value = ""
        loading.value = true
        action.value = what
        trigger.intValue += 1
    }
    Title("Reset password")
    Field("Email", email)
    if (step.value == "reset") {
        Field("Verification code", code)
        Field("New password (min 6 characters)", newPassword, secret = true)
    }
    Status(loading.value, error.value, info.value.ifEmpty { success.value })
    Button(
        onClick = { run(if (step.value == "email") "send" else "reset") },
        enabled = !loading.value && email.value.isNotBlank(),
        modifier = Modifier.fillMaxWidth(),
    ) { Text(if (step.value == "email") "Send code" else "Reset password") }
    if (step.value == "reset") Link("Resend code") { run("send") }
}
