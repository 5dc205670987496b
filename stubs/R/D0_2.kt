// Obfuscated R.D0_2: material3 menu paddings in dp (b = DropdownMenuItemHorizontalPadding, c = DropdownMenuVerticalPadding).
package R

object D0_2 {
    @JvmField val b: Float = 12f
    @JvmField val c: Float = 8f
}
