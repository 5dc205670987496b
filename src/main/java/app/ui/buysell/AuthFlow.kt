/*
 * Drives sign-in from one remembered page name. authFlow cross-fades between the login, sign-up
 * and forgot-password pages. Each page keeps its own remembered field states, which are dropped
 * once the page leaves composition. The pages start no network work inline: they hand their
 * MutableStates to task objects (LoginTask, OtpSendTask, SendCodeCoroutine) and draw whatever
 * those states hold. Each action clears the old error and sets loading before its task starts, and
 * the action button stays disabled while loading is true.
 */
package app.ui.buysell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.invokeComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.Alignment
import app.ui.screens.AuthComposableWrapper
import app.ui.screens.AuthComposablesExtra
import app.ui.screens.AuthFieldContent
import app.ui.screens.AuthInputWrap
import app.ui.screens.CollectDeepLinks
import app.ui.screens.ErrorToastEffect
import app.ui.screens.KeyedComposableLambda
import app.ui.screens.LoadOAuthConfig
import app.ui.screens.LoginTask
import app.ui.screens.OtpSendTask
import app.ui.screens.ProviderClickHandler
import app.ui.screens.ScreenContentLambda
import app.ui.screens.ScreenInputLambda
import app.ui.screens.SendCodeCoroutine
import app.ui.screens.ToastEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uistate.AuthUiState

/**
 * The dark fill behind every auth page.
 */
private val background = Color(0xFF0B0E11)
/**
 * Secondary text: the wait line, info messages and the code hint.
 */
private val muted = Color(0xFF8A8D93)
/**
 * Error lines drawn by Status.
 */
private val danger = Color(0xFFF6465D)

/**
 * Sign-in as the "auth" route shows it: the login, sign-up and forgot-password screens, whose rows are the first
 * commit's lowered pieces (ScreenInputLambda's password, e-mail and code rows, ScreenContentLambda, AuthFieldContent,
 * KeyedComposableLambda, the consent singleton). [onBack] leaves, [onSuccess] runs once a session is stored.
 */
@Composable
fun authFlow(onBack: () -> Unit, onSuccess: () -> Unit) {
    // Holds "login", "signup" or "forgot". Any other value draws the login page through the else
    // branch below.
    val screen = remember { mutableStateOf("login") }
    Column(Modifier.fillMaxSize().background(background).padding(24.dp)) {
        // On the login page the arrow leaves the flow. On any other page it returns to login
        // instead.
        Text("‹", Modifier.clickable { if (screen.value == "login") onBack() else screen.value = "login" }.padding(end = 12.dp), color = Color.White, fontSize = 24.sp)
        // The pages cross-fade: AuthComposableWrapper's kind 3 (AnimatedContent over the page name).
        // Its content is the compiled form of an AnimatedContentScope.(page) -> Unit composable.
        val pages = { _: AnimatedContentScope, page: Any?, composer: Composer, _: Int ->
            invokeComposable(composer, 0) {
                when (page) {
                    "signup" -> SignupScreen(onSuccess) { screen.value = "login" }
                    "forgot" -> ForgotPasswordScreen { screen.value = "login" }
                    else -> LoginScreen(onSuccess, onSignup = { screen.value = "signup" }, onForgot = { screen.value = "forgot" })
                }
            }
        }
        // The incoming page fades in while the outgoing one fades out.
        val fade: AnimatedContentTransitionScope<Any?>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }
        // The transition follows screen.value, so each change of page name starts the cross-fade.
        // The trailing () invokes the wrapper object as soon as it is built.
        AuthComposableWrapper(updateTransition(screen.value, "auth"), Modifier, fade, Alignment.TopStart, { page: Any? -> page }, pages, 3)()
    }
}

/** AuthComposableWrapper's kind 0: the log-in page, with success, sign-up and forgot-password actions; the page
 * shows and clears its own messages, and leaves through the flow's back arrow, so [uiState], [onBack] and [extra]
 * are not read here. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AuthScreenContent(uiState: AuthUiState, onBack: () -> Unit, onSuccess: () -> Unit, onSignup: () -> Unit, onForgot: () -> Unit, extra: Q.z_2) =
    LoginScreen(onSuccess, onSignup, onForgot)

/** The new password's row (no lowered piece draws it): a masked field with ScreenContentLambda's hint [hint]. */
@Composable
private fun HintedRow(state: MutableState<String>, hint: Int) = AuthInputWrap {
    // A decoration box must place the inner text field it is given; here that job goes to
    // ScreenContentLambda together with the hint and state.
    BasicTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.weight(1f),
        textStyle = TextStyle(color = Color.White, fontSize = 15.5.sp),
        singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        cursorBrush = SolidColor(Color.White),
        decorationBox = { inner -> ScreenContentLambda(hint, state)(inner, currentComposer, 0) },
    )
}

/** A row whose field is ScreenInputLambda's [variant] over [value] and [flag], run in the row's scope. */
@Composable
private fun InputRow(value: MutableState<String>, flag: MutableState<Boolean>, variant: Int) =
    AuthInputWrap { ScreenInputLambda(value, flag, variant)(this, currentComposer, 0) }

/**
 * The page heading, with a fixed 16 dp gap below it.
 */
@Composable
private fun Title(text: String) {
    Text(text, color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold)
    Spacer(Modifier.height(16.dp))
}

/**
 * Each of the three lines appears on its own condition; an empty error or info string draws
 * nothing.
 */
@Composable
private fun Status(loading: Boolean, error: String, info: String = "") {
    if (loading) Text("Please wait…", color = muted, fontSize = 13.sp)
    if (error.isNotEmpty()) Text(error, color = danger, fontSize = 13.sp)
    if (info.isNotEmpty()) Text(info, color = muted, fontSize = 13.sp)
}

/**
 * Blue, tappable text with vertical padding, which makes the tap area taller than the text.
 */
@Composable
private fun Link(text: String, onClick: () -> Unit) =
    Text(text, Modifier.clickable(onClick = onClick).padding(vertical = 8.dp), color = Color(0xFF2F6BFF), fontSize = 14.sp)

/**
 * The standard 10 dp space between input rows.
 */
@Composable
private fun Gap() = Spacer(Modifier.height(10.dp))

/**
 * The log-in page. Password sign-in goes through LoginTask; provider sign-in goes through
 * ProviderClickHandler and the deep-link collector, which share the Apple state, nonce, busy flag
 * and error.
 */
@Composable
private fun LoginScreen(onSuccess: () -> Unit, onSignup: () -> Unit, onForgot: () -> Unit) {
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val showPassword = remember { mutableStateOf(false) }
    // Read only by the two-factor row, which appears when mode holds "twofa".
    val code = remember { mutableStateOf("") }
    val mode = remember { mutableStateOf("password") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Stays null until LoadOAuthConfig fills it; while null the provider list is empty.
    val providers = remember { mutableStateOf<Set<String>?>(null) }
    val bot = remember { mutableStateOf<String?>(null) }
    val appleState = remember { mutableStateOf<String?>(null) }
    val appleNonce = remember { mutableStateOf<String?>(null) }
    // Set by the provider flow. Status shows the wait line when either this or loading is true.
    val busy = remember { mutableStateOf(false) }
    val oauthError = remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so the config loads once each time the page enters composition.
    LaunchedEffect(Unit) { LoadOAuthConfig(providers, bot).run() }
    // Apple and Telegram come back as bitegit://oauth/... links (OAuthDeepLinkBus).
    LaunchedEffect(Unit) { CollectDeepLinks(oauthError, appleState, busy, appleNonce, onSuccess).run(this) }
    // A provider's message is shown once as a toast, then cleared.
    val message = AuthUiState(oauthError.value) { oauthError.value = null }
    // The effect is keyed on the message text, so each new provider message restarts the toast
    // effect.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(message.message, ToastEffect(message, context, null) as suspend CoroutineScope.() -> Unit)
    Title("Log in")
    AuthInputWrap { AuthFieldContent(email, "Email") }
    Gap()
    // Variant 2 of ScreenInputLambda: the password row with its show or hide flag.
    InputRow(password, showPassword, 2)
    // The two-factor code row is drawn with no item scope, which is why null is passed.
    if (mode.value == "twofa") ScreenContentLambda(7, code)(null, currentComposer, 0)
    Status(loading.value || busy.value, error.value)
    // Blank e-mail or empty password keeps the button disabled. The password is not trimmed, so a
    // password of spaces counts as entered.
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
    // Rebuilt on every composition. It shares the same states that CollectDeepLinks was given
    // above.
    val onProvider = ProviderClickHandler(scope, context, busy, oauthError, onSuccess, bot, appleState, appleNonce)
    // Each tap passes the provider key on as a String.
    KeyedComposableLambda("Or log in with", providers.value ?: emptySet(), { onProvider(it as String) }, 0, 0)(currentComposer, 0)
}

/**
 * The two-step sign-up. mode starts at "identifier" (e-mail plus referral); any other value shows
 * the code and password step. OtpSendTask receives mode and is the only code here that can move
 * between the steps.
 */
@Composable
private fun SignupScreen(onSuccess: () -> Unit, onLogin: () -> Unit) {
    val email = remember { mutableStateOf("") }
    val referral = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val showPassword = remember { mutableStateOf(false) }
    val mode = remember { mutableStateOf("identifier") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // A failed step's message is shown once as a toast, then cleared.
    val message = AuthUiState(error.value.ifEmpty { null }) { error.value = "" }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(message.message, ErrorToastEffect(message, context, null) as suspend CoroutineScope.() -> Unit)
    Title("Create account")
    AuthInputWrap { AuthFieldContent(email, "Email/Mobile (exclude area code)") }
    Gap()
    if (mode.value == "identifier") {
        // Kind 10: the referral row, shown only on the first step.
        AuthInputWrap { ScreenContentLambda(10, referral)(this, currentComposer, 0) }
    } else {
        // The identifier is trimmed for display only; the state keeps what was typed.
        Text("Enter the code sent to ${email.value.trim()}", color = muted, fontSize = 13.sp)
        // Kind 12: the code row. Variant 3 below is the new password with its show flag.
        AuthInputWrap { ScreenContentLambda(12, code)(this, currentComposer, 0) }
        Gap()
        InputRow(password, showPassword, 3)
    }
    Gap()
    // Drawn on both steps, between the inputs and the status line.
    AuthComposablesExtra.contentLambda(currentComposer, 0)
    // The error is passed as "", so sign-up errors appear only as the toast, never inline.
    Status(loading.value, "")
    // Only a non-blank identifier is required, even on the second step where the code and password
    // are not checked here.
    Button(
        onClick = {
            error.value = ""
            loading.value = true
            scope.launch { OtpSendTask(onSuccess, mode, email, loading, error, code, password, referral).invoke(this) }
        },
        enabled = !loading.value && email.value.isNotBlank(),
        modifier = Modifier.fillMaxWidth(),
    ) { Text(if (mode.value == "identifier") "Next" else "Create account") }
    // Returns to the login page through the flow's page name.
    Link("Log in", onLogin)
}

/**
 * The password reset. Clicks do not launch work directly: they set action and bump trigger, which
 * restarts the effect keyed on it.
 */
@Composable
private fun ForgotPasswordScreen(onDone: () -> Unit) {
    val email = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    // One flag is shared by the e-mail and code rows, so toggling it affects both.
    val edited = remember { mutableStateOf(false) }
    val step = remember { mutableStateOf("email") }
    // "send" or "reset"; it is still empty during the effect's first run at composition.
    val action = remember { mutableStateOf("") }
    val trigger = remember { mutableIntStateOf(0) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf("") }
    val info = remember { mutableStateOf("") }
    val success = remember { mutableStateOf("") }
    // Keyed on the counter, so every increment cancels any running attempt and starts a new one.
    LaunchedEffect(trigger.intValue) {
        SendCodeCoroutine(onDone, trigger, action, email, info, step, error, loading, code, newPassword, success).invoke()
    }
    // The increment is what restarts the effect, so calling run twice with the same action still
    // runs it again.
    fun run(what: String) {
        error.value = ""
        info.value = ""
        loading.value = true
        action.value = what
        trigger.intValue += 1
    }
    Title("Reset password")
    InputRow(email, edited, 0)
    if (step.value == "reset") {
        Gap()
        InputRow(code, edited, 1)
        Gap()
        HintedRow(newPassword, 3)
    }
    // Info takes priority over success: with info "" and success "Password changed", the success
    // text shows.
    Status(loading.value, error.value, info.value.ifEmpty { success.value })
    // On the email step the button sends a code. Once step is "reset" it submits the code and the
    // new password.
    Button(
        onClick = { run(if (step.value == "email") "send" else "reset") },
        enabled = !loading.value && email.value.isNotBlank(),
        modifier = Modifier.fillMaxWidth(),
    ) { Text(if (step.value == "email") "Send code" else "Reset password") }
    // Resending keeps the reset step's fields and reruns the "send" action.
    if (step.value == "reset") Link("Resend code") { run("send") }
}
