package app.ui.p2p

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.BitegitApi
import com.fenvero.app.data.BitegitSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The user's own P2P ads: each with its Online/Offline switch and Delete, and "Post ad", whose form first checks that
 * the user may post ads (identity verified; else "Unable to create ad" and [onVerify]).
 */
@Composable
internal fun P2PMyAds(token: String, onVerify: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val ads = remember { mutableStateListOf<P2PAd>() }
    var reload by remember { mutableIntStateOf(0) }
    var posting by remember { mutableStateOf(false) }
    var canPost by remember { mutableStateOf<Boolean?>(null) }
    LaunchedEffect(reload) {
        runCatching { withContext(Dispatchers.IO) { BitegitApi.getMyAds(token) } }
            .onSuccess { list -> ads.clear(); ads.addAll(list.map { it.toAd() }) }
            .onFailure { showToast(context, errorMessage(it as Exception)) }
    }
    if (posting) {
        LaunchedEffect(Unit) { canPost = withContext(Dispatchers.IO) { BitegitApi.getAdPostEligibility(token) }.canPostAds }
        when (canPost) {
            null -> Text("Checking\u2026", Modifier.padding(16.dp), color = P2PTextSecondary)
            false -> Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("Unable to create ad", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text("Complete identity verification to post P2P ads.", Modifier.padding(top = 8.dp), color = P2PTextSecondary, fontSize = 13.sp)
                P2PButton("Verify now", AccentColor, onVerify)
                Text("Back", Modifier.padding(top = 12.dp).clickable { posting = false }, color = P2PTextSecondary)
            }
            true -> P2PAdForm(token, onDone = { posted -> posting = false; canPost = null; if (posted) reload++ })
        }
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        item { P2PButton("Post ad", AccentColor) { posting = true } }
        if (ads.isEmpty()) item { EmptyState(P2PIcons.paymentMethod, "No ads yet", "Ads you post will appear here.") }
        items(ads, key = { it.id }) { ad -> P2PMyAdRow(ad, token, ads) }
    }
}

@Composable
private fun P2PMyAdRow(ad: P2PAd, token: String, ads: SnapshotStateList<P2PAd>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "${ad.side.name.lowercase().replaceFirstChar { it.uppercase() }} ${ad.coin}",
                Modifier.weight(1f),
                color = if (ad.side == OrderSide.BUY) P2PAccent else errorColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            val online = ad.status == AdStatus.ONLINE
            Text(
                if (online) "Online" else "Offline",
                Modifier.clip(RoundedCornerShape(12.dp)).background(if (online) P2PAccent else DividerColor).clickable {
                    scope.launch {
                        try {
                            withContext(Dispatchers.IO) { BitegitApi.setAdActive(token, ad.id, !online) }
                            val i = ads.indexOfFirst { it.id == ad.id }
                            if (i >= 0) ads[i] = ad.copy(status = if (online) AdStatus.OFFLINE else AdStatus.ONLINE)
                        } catch (e: Exception) {
                            showToast(context, errorMessage(e))
                        }
                    }
                }.padding(horizontal = 12.dp, vertical = 4.dp),
                color = Color.White,
                fontSize = 12.sp,
            )
            Text(
                "Delete",
                Modifier.padding(start = 12.dp).clickable {
                    scope.launch {
                        try {
                            withContext(Dispatchers.IO) { BitegitApi.deleteAd(token, ad.id) }
                            ads.removeAll { it.id == ad.id }
                        } catch (e: Exception) {
                            showToast(context, errorMessage(e))
                        }
                    }
                },
                color = errorColor,
                fontSize = 12.sp,
            )
        }
        Text("${ad.fiatSymbol} ${ad.price} \u00b7 Limit ${ad.limitLow}-${ad.limitHigh} \u00b7 Available ${ad.available}", color = Color.White, fontSize = 13.sp)
        Text(ad.paymentMethod, color = P2PTextSecondary, fontSize = 12.sp)
    }
    P2PDivider()
}

/** The post-ad form: side, coin, price, amount, limits and payment methods; posts to the P2P market. */
@Composable
private fun P2PAdForm(token: String, onDone: (Boolean) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var side by remember { mutableStateOf(OrderSide.SELL) }
    var coin by remember { mutableStateOf("USDT") }
    val fields = remember { mutableStateListOf("", "", "", "") }
    val labels = listOf("Price (INR)", "Total amount", "Min limit (INR)", "Max limit (INR)")
    val methods = remember { mutableStateListOf("UPI") }
    var error by remember { mutableStateOf<String?>(null) }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item {
            Row {
                OrderSide.entries.forEach { s -> P2PChip(if (s == OrderSide.BUY) "I want to buy" else "I want to sell", side == s) { side = s } }
            }
            Row(Modifier.padding(top = 8.dp)) { listOf("USDT", "BTC", "ETH").forEach { c -> P2PChip(c, coin == c) { coin = c } } }
            labels.forEachIndexed { i, label ->
                Text(label, Modifier.padding(top = 12.dp), color = P2PTextSecondary, fontSize = 12.sp)
                BasicTextField(
                    value = fields[i],
                    onValueChange = { fields[i] = it; error = null },
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp).clip(RoundedCornerShape(8.dp)).background(P2PColors.inputBackground).padding(12.dp),
                    textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    cursorBrush = SolidColor(AccentColor),
                )
            }
            Text("Payment methods", Modifier.padding(top = 12.dp), color = P2PTextSecondary, fontSize = 12.sp)
            Row(Modifier.padding(top = 4.dp)) {
                listOf("UPI", "IMPS", "BANK").forEach { m -> P2PChip(m, m in methods) { if (m in methods) methods.remove(m) else methods.add(m) } }
            }
            error?.let { Text(it, Modifier.padding(top = 12.dp), color = errorColor, fontSize = 13.sp) }
            Spacer(Modifier.height(8.dp))
            P2PButton("Post", AccentColor) {
                val n = fields.map { it.replace(",", "").toDoubleOrNull() }
                if (n.any { it == null || it <= 0.0 }) {
                    error = "Fill in every amount."
                    return@P2PButton
                }
                scope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            BitegitApi.createAd(token, side.name, coin, n[0]!!, n[1]!!, n[2]!!, n[3]!!, methods.toList(), 15, null)
                        }
                        onDone(true)
                    } catch (e: Exception) {
                        error = e.message ?: "Couldn't post the ad. Check your connection and try again."
                    }
                }
            }
            Text("Cancel", Modifier.fillMaxWidth().padding(top = 12.dp).clickable { onDone(false) }, color = P2PTextSecondary, textAlign = TextAlign.Center)
        }
    }
}

@Composable
private fun P2PChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label,
        Modifier
            .padding(end = 8.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(if (selected) AccentColor else DividerColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selected) Color.Black else Color.White,
        fontSize = 13.sp,
    )
}

@Composable
internal fun P2PButton(label: String, color: Color, onClick: () -> Unit) {
    Text(
        label,
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(color)
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        color = Color.Black,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}

/** A server ad as the P2P pages' ad record: "BUY" is the buy side, anything else sell; "ACTIVE" is online. */
private fun BitegitApi.MyAdDto.toAd() = P2PAd(
    id = id,
    side = if (type.equals("BUY", true)) OrderSide.BUY else OrderSide.SELL,
    coin = currency,
    status = if (status.equals("active", true)) AdStatus.ONLINE else AdStatus.OFFLINE,
    price = String.format(Locale.US, "%.2f", price),
    fiatSymbol = if (fiatCurrency == "INR") "\u20b9" else fiatCurrency,
    limitLow = String.format(Locale.US, "%.2f", minAmount),
    limitHigh = String.format(Locale.US, "%.2f", maxAmount),
    available = String.format(Locale.US, "%.2f", availableAmount),
    paymentMethod = paymentMethods.joinToString(", ").ifBlank { "\u2014" },
    priceNum = price,
    minNum = minAmount,
    maxNum = maxAmount,
    totalNum = totalAmount,
    remark = remark,
)
