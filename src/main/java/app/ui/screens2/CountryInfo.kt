/*
 * Holds a country code, name and flag; toString labels them UcCountry.
 */
package app.ui.screens2

data class CountryInfo(val code: String, val name: String, val flag: String) {
    override fun toString(): String {
        return "UcCountry(code=" + code + ", name=" + name + ", flag=" + flag + ")"
    }
}
