// Obfuscated helper of the compiled form (R8-merged static helpers): only the members the kept files call.
package android.support.v4.media.session;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Map;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FlashOnKt;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
    private b_2() {}

    /** kotlin.enums.EnumEntriesKt.enumEntries(values). */
    public static <E extends Enum<E>> kotlin.enums.EnumEntries<E> n(E[] values) {
        return kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    /** ZXing QRCodeWriter.encode(content, QR_CODE, width, height, hints). */
    public static BitMatrix m(String content, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        return new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
    }

    /** The cached material icon getter for Icons.Outlined.Settings. */
    public static androidx.compose.ui.graphics.vector.ImageVector A() {
        return androidx.compose.material.icons.outlined.SettingsKt.getSettings(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** Icons.Filled.FlashOn (the express-buy bolt). */
    public static ImageVector v() {
        return FlashOnKt.getFlashOn(Icons.Filled.INSTANCE);
    }

    /** Icons.AutoMirrored.Filled.KeyboardArrowRight (a row's small trailing arrow). */
    public static ImageVector w() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Holder of a cached material icon (Filled.Redeem, built on first use by its caller). */
    public static ImageVector l;

    /** Icons.Outlined.PersonAdd (Referral). */
    public static androidx.compose.ui.graphics.vector.ImageVector y() {
        return androidx.compose.material.icons.outlined.PersonAddKt.getPersonAdd(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** Icons.Outlined.RocketLaunch (IPO Prime). */
    public static androidx.compose.ui.graphics.vector.ImageVector t() {
        return androidx.compose.material.icons.outlined.RocketLaunchKt.getRocketLaunch(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** Icons.Outlined.AccountBalanceWallet (Deposit). */
    public static androidx.compose.ui.graphics.vector.ImageVector r() {
        return androidx.compose.material.icons.outlined.AccountBalanceWalletKt.getAccountBalanceWallet(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /** Icons.Filled.CheckCircle (a ticked entry). */
    public static androidx.compose.ui.graphics.vector.ImageVector s() {
        return androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.KeyboardArrowUp (an expanded card's chevron). */
    public static androidx.compose.ui.graphics.vector.ImageVector u() {
        return androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Constraints.constrainWidth: width kept within the packed constraints. */
    public static int j(int width, long constraints) {
        return unit.ConstraintsMath.constrainWidth(width, constraints);
    }

    /** Constraints.constrainHeight: height kept within the packed constraints. */
    public static int i(int height, long constraints) {
        return unit.ConstraintsMath.constrainHeight(height, constraints);
    }

    /**
     * foundation's LazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState): the lazy layout's
     * prefetch. Its state here is the plain w3.c_2, which holds no prefetch requests, so there is nothing to precompose.
     */
    public static void d(w3.c_2 prefetchState, G.v_2 itemContentFactory, androidx.compose.ui.layout.SubcomposeLayoutState subcomposeLayoutState,
                         androidx.compose.runtime.Composer composer, int changed) {}
}
