// Obfuscated R.n1_2: material3 text-field defaults (a = the unfocused border thickness in dp).
package R

object n1_2 {
    @JvmField val a: Float = 1f
}
