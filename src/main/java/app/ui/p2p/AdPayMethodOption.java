/*
 * Immutable value describing one payment method choice for an ad: id, display name, account
 * username, icon resource and icon background. Equality, hashing and toString all use the same
 * five fields, so options built from the same data compare equal and work as map keys.
 */
package app.ui.p2p;

import androidx.camera.core.impl.g_2;

public final class AdPayMethodOption {
    public final int iconRes;
    public final long iconBg;
    public final int id;
    public final String name;
    public final String username;

    /**
     * Parameter order differs from field order: iconBg comes first and username last, so
     * positional callers must follow this signature.
     */
    public AdPayMethodOption(long iconBg, String name, int id, int iconRes, String username) {
        this.id = id;
        this.name = name;
        this.username = username;
        this.iconRes = iconRes;
        this.iconBg = iconBg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AdPayMethodOption)) return false;
        AdPayMethodOption adPayMethodOption = (AdPayMethodOption) obj;
        // id is compared first; name.equals and username.equals dereference this object's fields,
        // so both must be non-null.
        if (this.id != adPayMethodOption.id) return false;
        if (!this.name.equals(adPayMethodOption.name)) return false;
        if (!this.username.equals(adPayMethodOption.username)) return false;
        if (this.iconRes != adPayMethodOption.iconRes) return false;
        // iconBg is not compared with ==; the result of a0.s_2.d on the two values decides.
        return a0.s_2.d(this.iconBg, adPayMethodOption.iconBg);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.iconBg) + C0.K_2.c(this.iconRes, C0.K_2.d(C0.K_2.d(Integer.hashCode(this.id) * 31, 31, this.name), 31, this.username), 31);
    }

    @Override
    public final String toString() {
        String j = a0.s_2.j(this.iconBg);
        StringBuilder sb = new StringBuilder("AdPayMethodOption(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", iconRes=");
        return g_2.p(sb, this.iconRes, ", iconBg=", j, ")");
    }
}
