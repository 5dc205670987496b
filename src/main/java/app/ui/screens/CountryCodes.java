/*
 * Supplies the fixed list of countries offered for picking a phone dial code. Each entry holds a
 * display name, a flag emoji and a dial prefix that starts with a plus sign.
 */
package app.ui.screens;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class CountryCodes {
    /**
     * Built once at class load as a read-only list of 45 entries, and list position is display
     * order. India and China Mainland come first and the rest follow in alphabetical order, with
     * Commonwealth of the Bahamas placed as if under B. Dial codes are not unique keys: Canada and
     * United States share +1, and +1268 and +1242 also begin with +1. Matching by code or by
     * prefix can therefore return several countries.
     */
    public static final List<DialCountry> countries = CollectionsKt.listOf(new DialCountry("India", "🇮🇳", "+91"), new DialCountry("China Mainland", "🇨🇳", "+86"), new DialCountry("Albania", "🇦🇱", "+355"), new DialCountry("Algeria", "🇩🇿", "+213"), new DialCountry("Andorra", "🇦🇩", "+376"), new DialCountry("Angola", "🇦🇴", "+244"), new DialCountry("Antigua and Barbuda", "🇦🇬", "+1268"), new DialCountry("Argentina", "🇦🇷", "+54"), new DialCountry("Armenia", "🇦🇲", "+374"), new DialCountry("Australia", "🇦🇺", "+61"), new DialCountry("Austria", "🇦🇹", "+43"), new DialCountry("Azerbaijan", "🇦🇿", "+994"), new DialCountry("Commonwealth of the Bahamas", "🇧🇸", "+1242"), new DialCountry("Bahrain", "🇧🇭", "+973"), new DialCountry("Bangladesh", "🇧🇩", "+880"), new DialCountry("Belgium", "🇧🇪", "+32"), new DialCountry("Brazil", "🇧🇷", "+55"), new DialCountry("Canada", "🇨🇦", "+1"), new DialCountry("Egypt", "🇪🇬", "+20"), new DialCountry("France", "🇫🇷", "+33"), new DialCountry("Germany", "🇩🇪", "+49"), new DialCountry("Hong Kong", "🇭🇰", "+852"), new DialCountry("Indonesia", "🇮🇩", "+62"), new DialCountry("Italy", "🇮🇹", "+39"), new DialCountry("Japan", "🇯🇵", "+81"), new DialCountry("Malaysia", "🇲🇾", "+60"), new DialCountry("Mexico", "🇲🇽", "+52"), new DialCountry("Nepal", "🇳🇵", "+977"), new DialCountry("Netherlands", "🇳🇱", "+31"), new DialCountry("Nigeria", "🇳🇬", "+234"), new DialCountry("Pakistan", "🇵🇰", "+92"), new DialCountry("Philippines", "🇵🇭", "+63"), new DialCountry("Russia", "🇷🇺", "+7"), new DialCountry("Saudi Arabia", "🇸🇦", "+966"), new DialCountry("Singapore", "🇸🇬", "+65"), new DialCountry("South Africa", "🇿🇦", "+27"), new DialCountry("South Korea", "🇰🇷", "+82"), new DialCountry("Spain", "🇪🇸", "+34"), new DialCountry("Sri Lanka", "🇱🇰", "+94"), new DialCountry("Thailand", "🇹🇭", "+66"), new DialCountry("Turkey", "🇹🇷", "+90"), new DialCountry("United Arab Emirates", "🇦🇪", "+971"), new DialCountry("United Kingdom", "🇬🇧", "+44"), new DialCountry("United States", "🇺🇸", "+1"), new DialCountry("Vietnam", "🇻🇳", "+84"));
}
