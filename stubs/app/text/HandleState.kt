package app.text

/** Stands for foundation's internal HandleState: which selection handles a text field shows. */
enum class HandleState { None, Selection, Cursor }
