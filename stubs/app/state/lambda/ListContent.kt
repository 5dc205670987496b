package app.state.lambda

/** Stands for Compose's internal LazyListIntervalContent, the lazy list's items (plain stand-in). */
interface ListContent
