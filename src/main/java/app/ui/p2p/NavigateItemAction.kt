/*
 * Maps a fixed index to a selection key and passes it to onSelect, discarding the result.
 */
package app.ui.p2p

import app.ui.screens2.ProfileInfo

class NavigateItemAction(
    private val index: Int,
    private val onSelect: (Any) -> Any?,
) : () -> Unit {
    override fun invoke() {
        // Indices 0 to 18 and 23 to 28 pass strings, and 19 to 21 pass ProfileInfo values. Index
        // 22 passes the Int 0, and any other index, negatives included, falls to the final string.
        when (index) {
            0 -> onSelect("coin")
            1 -> onSelect("limit")
            2 -> onSelect("method")
            3 -> onSelect("filter")
            4 -> onSelect("fiat")
            5 -> onSelect("")
            6 -> onSelect("edit-alias")
            7 -> onSelect("starter-tier")
            8 -> onSelect("trading-data")
            9 -> onSelect("telegram-bind")
            10 -> onSelect("BTC")
            11 -> onSelect("BGB")
            12 -> onSelect("USDT")
            13 -> onSelect("Help center")
            14 -> onSelect("Academy")
            15 -> onSelect("Protection Fund")
            16 -> onSelect("About Bitegit")
            17 -> onSelect("all")
            18 -> onSelect("us")
            19 -> onSelect(ProfileInfo.RESIDENCE)
            20 -> onSelect(ProfileInfo.ISSUING)
            21 -> onSelect(ProfileInfo.IDTYPE)
            // This is the only key that is neither a string nor a ProfileInfo value, so onSelect
            // must accept an Int here.
            22 -> onSelect(0)
            23 -> onSelect("More services")
            24 -> onSelect("Rewards")
            25 -> onSelect("Scan")
            26 -> onSelect("Support")
            27 -> onSelect("Settings")
            28 -> onSelect("Passkey")
            else -> onSelect("Anti-phishing code")
        }
    }
}
