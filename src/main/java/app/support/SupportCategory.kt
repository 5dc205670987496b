/*
 * Names a support category; subcategories default to empty, and Java gets a constructor that takes
 * only the title.
 */
package app.support

data class SupportCategory @JvmOverloads constructor(
    val title: String,
    val subcategories: List<SupportSubcategory> = emptyList(),
)
