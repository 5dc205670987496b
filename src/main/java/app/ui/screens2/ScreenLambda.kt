/*
 * Holds ready-made composable slot lambdas that draw fixed label text, a search placeholder and
 * icon, two styled warning texts, a dialog title and sheet handles, plus a two-argument callback
 * that does nothing. Each property is a val created once when the object initializes, so every
 * caller that reads one gets the same lambda instance. Colors come from AppColors and the icon
 * from IconCache, both read only when a lambda is composed.
 */
package app.ui.screens2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import icons.IconCache
import theme.AppColors

// ---- (String, Boolean) -> Unit ----

/** Callback that ignores both of its arguments. */
open class ScreenLambdaBinary : (String, Boolean) -> Unit {
    /**
     * Overriding invoke lets an instance go anywhere a (String, Boolean) -> Unit is expected;
     * since override members stay open, a subclass of this open class can replace the body.
     */
    override operator fun invoke(p1: String, p2: Boolean) { /* no-op */ }
}

/** Shared composable slot content for labels, placeholders, icons and sheet handles. */
object ScreenLambda {
    /**
     * The bodies of ScreenLambdas.screenLambda (variant0) and ScreenComposables.contentLambda9 (variant1): nothing in the
     * tree shows what they drew (no caller reads either holder and no trace names them), so both are empty.
     */
    @JvmField val variant0: @Composable () -> Unit = {}
    @JvmField val variant1: @Composable () -> Unit = {}
    val pinLabel: @Composable () -> Unit = { Text("PIN") }
    val amountUsdtLabel: @Composable () -> Unit = { Text("Amount (USDT)") }

    /** Handle slot: { SheetHandle() } */
    val coinDetailHandle1: @Composable () -> Unit = { SheetHandle() }
    /**
     * Handles 2 to 6 share handle 1's body but are separate lambda instances.
     */
    val coinDetailHandle2: @Composable () -> Unit = { SheetHandle() }
    val coinDetailHandle3: @Composable () -> Unit = { SheetHandle() }
    val coinDetailHandle4: @Composable () -> Unit = { SheetHandle() }
    val coinDetailHandle5: @Composable () -> Unit = { SheetHandle() }
    val coinDetailHandle6: @Composable () -> Unit = { SheetHandle() }

    /**
     * The 18 sp line height on 13 sp text keeps wrapped lines of this sentence evenly spaced.
     */
    val clearDataWarning: @Composable () -> Unit = {
        Text(
            "This only removes data stored on this device. It can't be undone.",
            color = AppColors.textSecondary,
            fontSize = 13.sp,
            lineHeight = 18.sp
        )
    }
    val addressLabel: @Composable () -> Unit = { Text("Address") }
    val networkLabel: @Composable () -> Unit = { Text("Network (e.g. TRC20, ERC20)") }
    val currentCodeLabel: @Composable () -> Unit = { Text("Current code (to unbind / regenerate)") }
    val twoFactorCodeLabel: @Composable () -> Unit = { Text("2FA code (for changes)") }
    val nameLabel: @Composable () -> Unit = { Text("Label (e.g. My Ledger)") }
    /**
     * The tertiary color matches the icon tint below, so the placeholder and icon look alike.
     */
    val stockSearchPlaceholder: @Composable () -> Unit = {
        Text("Search stocks, metals, forex\u2026", color = AppColors.textTertiary, fontSize = 13.sp)
    }
    /**
     * "Search" is the icon's content description, read by accessibility services.
     */
    val stockSearchIcon: @Composable () -> Unit = {
        Icon(IconCache.searchIcon(), "Search", tint = AppColors.textTertiary)
    }
    val verificationCodeLabel: @Composable () -> Unit = {
        Text("Verification code", color = AppColors.textSecondary, fontSize = 12.sp)
    }
    val deleteAccountTitle: @Composable () -> Unit = {
        Text("Delete account", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
    }
    val deleteAccountWarning: @Composable () -> Unit = {
        Text(
            "Deleting your account is permanent and requires identity re-verification, a cooldown period, and a zero balance across all wallets. This preview build doesn't perform real account deletion.",
            color = AppColors.textSecondary,
            fontSize = 13.sp,
            lineHeight = 18.sp
        )
    }

    /**
     * A single shared instance for change callbacks whose arguments are discarded.
     */
    val ignoreChange = ScreenLambdaBinary()
}
