/*
 * Renders one row of a lazy list, either as a QR image of a deposit address or as a column of
 * deposit terms. The two public constructors differ only in parameter order, and that order picks
 * the mode passed to the private constructor. The instance itself serves as the item lambda:
 * invoke hands the composer to invokeComposable with Content as the body. In QR mode the bitmap is
 * cached per address text, and a drawable resource stands in when QrGen returns null.
 */
package app.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenvero.app.data.QrGen

// List item content of the deposit address screen: mode 0 shows the QR code, any other mode the deposit details.
class DepositAddressItemContent private constructor(
    private val mode: Int,
    private val info: DepositAddressInfo,
    private val address: String?
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The changed flags are not forwarded; the call always passes 0.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer, 0) { Content(scope) }

    /**
     * Info-first argument order selects mode 1, the details column; for example
     * DepositAddressItemContent(info, "abc") shows the terms, not a QR.
     */
    constructor(info: DepositAddressInfo, address: String?) : this(1, info, address)

    /**
     * Address-first argument order selects mode 0, the QR image.
     */
    constructor(address: String?, info: DepositAddressInfo) : this(0, info, address)

    @Composable
    fun Content(lazyItemScope: LazyItemScope) {
        when (mode) {
            0 -> {
                // A null address falls back to the address held in info.
                val text = address ?: info.address
                // Keyed on text, so the QR bitmap is built again only when the encoded string
                // changes, not on every recomposition.
                val qrBitmap = remember(text) { QrGen.bitmap(text) }
                Box(Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 16.dp), contentAlignment = Alignment.TopCenter) {
                    // A null bitmap from QrGen switches to the placeholder image.
                    if (qrBitmap != null) {
                        // Clip, then a white background, then padding leave a 10dp white margin
                        // inside the 200dp box, so the code itself is drawn in 180dp.
                        Image(
                            bitmap = qrBitmap.asImageBitmap(),
                            contentDescription = "Deposit address QR",
                            modifier = Modifier
                                .size(200.dp)
                                .clip(RoundedCornerShape(16.dp))
                                .background(Color.White, RectangleShape)
                                .padding(10.dp)
                        )
                    } else {
                        // 180dp matches the QR's content area (200dp minus 10dp on each side).
                        Image(
                            painter = painterResource(2131231102),
                            contentDescription = null,
                            modifier = Modifier
                                .size(180.dp)
                                .clip(RoundedCornerShape(16.dp))
                        )
                    }
                }
            }
            else -> {
                Column(
                    Modifier.fillMaxWidth().padding(horizontal = 18.dp).padding(top = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    InfoRow("Auto-transfer after deposit", "Spot", false)
                    InfoRow("Minimum deposit amount", info.minDeposit)
                    InfoRow("Deposit confirmation", info.depositConf)
                    InfoRow("Withdrawal unlock", info.withdrawalUnlock)
                    // Unlike the QR branch, this text uses address directly, with no fallback to
                    // info.address.
                    Text(
                        text = "* Do not deposit any assets other than $address to the address.",
                        modifier = Modifier.padding(top = 4.dp),
                        color = AppColors.textSecondary,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
