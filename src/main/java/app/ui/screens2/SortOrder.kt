package app.ui.screens2

/** Direction of a sortable column: unsorted, ascending or descending. */
enum class SortOrder { NONE, ASC, DESC }
