/*
 * Turns a settings row index into a click that passes that row's label to onSettingClick. Indexes
 * 0 through 13 pass fixed strings, 14 passes null, and any other index passes p0.X_2.E.
 */
package app.ui.screens2

class SecuritySettingClick(
    private val index: Int,
    private val onSettingClick: (Any?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Each click calls the callback exactly once, and an index outside the listed cases still
        // calls it rather than doing nothing.
        when (index) {
            0 -> onSettingClick("BTCUSDT")
            1 -> onSettingClick("Passkey")
            2 -> onSettingClick("Google Authenticator")
            3 -> onSettingClick("Anti-phishing code")
            4 -> onSettingClick("Anti-phishing code")
            5 -> onSettingClick("Withdrawal settings")
            6 -> onSettingClick("Login alerts")
            7 -> onSettingClick("Device management")
            8 -> onSettingClick("Account activity")
            9 -> onSettingClick("Passkey")
            10 -> onSettingClick("Google Authenticator")
            11 -> onSettingClick("Biometric authentication")
            12 -> onSettingClick("Login password")
            13 -> onSettingClick("Create sub-account")
            14 -> onSettingClick(null)
            else -> onSettingClick(p0.X_2.E)
        }
    }
}
