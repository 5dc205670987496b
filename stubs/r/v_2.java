package r;

/**
 * Obfuscated r.v_2: androidx.biometric's BiometricViewModel (its setters are package-private; plain stand-in):
 * f = set the fingerprint dialog's state, e = set its help message.
 */
public class v_2 {
    public int fingerprintDialogState;
    public CharSequence fingerprintDialogHelpMessage;

    public void f(int state) {
        fingerprintDialogState = state;
    }

    public void e(CharSequence message) {
        fingerprintDialogHelpMessage = message;
    }
}
