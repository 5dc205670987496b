package app.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import app.ui.pairpicker.AppScreen
import app.ui.screens2.VerificationStatus

/**
 * The main content behind the start gate (screens.AppScreens.mainContent): the route and overlay states, the route
 * key built from them, and AppRootContent shown for that key in an AnimatedContent that slides between keys.
 * The key is the first of: "kyc"; the open overlay (buy/sell, coming soon, quick list, secondary list); "auth" for the
 * profile while signed out; the coin and TradFi details; the route; "" for the tab shell. System back closes the same
 * things in the same order (ResetStateAction mode 0).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainContent() {
    val route = rememberSaveable { mutableStateOf<String?>(null) } as MutableState<Any?>
    val signedIn = rememberSaveable(init = InitialStateFactory.SIGNED_IN as () -> MutableState<Any?>)
    val status = rememberSaveable(init = InitialStateFactory.VERIFICATION_STATUS as () -> MutableState<Any?>)
    val tab = rememberSaveable(init = InitialStateFactory.SELECTED_DESTINATION as () -> MutableState<Any?>)
    val buySell = rememberSaveable { mutableStateOf<Boolean?>(null) } as MutableState<Any?>
    val comingSoon = rememberSaveable { mutableStateOf<String?>(null) } as MutableState<Any?>
    val quickList = rememberSaveable { mutableStateOf<String?>(null) } as MutableState<Any?>
    val secondary = rememberSaveable { mutableStateOf<String?>(null) } as MutableState<Any?>
    val coin = rememberSaveable { mutableStateOf<String?>(null) } as MutableState<Any?>
    val tradFi = rememberSaveable { mutableStateOf<String?>(null) } as MutableState<Any?>
    val pendingLink = remember { mutableStateOf<Any?>(null) }
    // The quick actions that open a screen of QuickActionScreen ("quick:<label>") rather than a route of their own.
    val quickKeys = remember { setOf("Rewards", "Referral", "Earn", "IPO Prime", "Trading bots", "More", "Deposit") }
    val scope = rememberCoroutineScope()

    val current = route.value as String?
    val key = when {
        current == "kyc" -> "kyc"
        buySell.value != null -> "buysell:${buySell.value}"
        comingSoon.value != null -> "comingsoon:${comingSoon.value}"
        quickList.value != null -> "quick:${quickList.value}"
        secondary.value != null -> "secondary:${secondary.value}"
        current == "profile" && signedIn.value != true -> "auth"
        coin.value != null -> "coin:${coin.value}"
        tradFi.value != null -> "tradfi:${tradFi.value}"
        else -> current ?: ""
    }

    BackHandler(enabled = key.isNotEmpty()) {
        ResetStateAction(route, signedIn, buySell, comingSoon, quickList, secondary, coin, tradFi).invoke()
    }
    LaunchedEffect(Unit) { PushDeepLinkCollector(pendingLink, route, coin).invoke(this) }
    LaunchedEffect(Unit) { SupportBusCollector(route).invoke(this) }

    AnimatedContent(
        targetState = key,
        transitionSpec = SlideTransitionSpec.transitionSpec as AnimatedContentTransitionScope<String>.() -> ContentTransform,
        label = "route",
    ) { shown ->
        AppRootContent(
            route, signedIn, status, buySell, tab, comingSoon, quickList, quickKeys, secondary, scope, coin, tradFi,
        ).invoke(this, shown, currentComposer, 0)
    }
}
