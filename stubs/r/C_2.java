package r;

import androidx.fragment.app.Fragment;

/**
 * Obfuscated r.C_2: androidx.biometric's FingerprintDialogFragment (package-private in the library; plain stand-in):
 * f = the view model that the dialog reads.
 */
public class C_2 extends Fragment {
    public v_2 f = new v_2();
}
