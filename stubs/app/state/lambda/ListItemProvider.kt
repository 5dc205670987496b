package app.state.lambda

import layout.KeyIndexMap

/** Stands for Compose's internal LazyListItemProviderImpl (plain stand-in holding its inputs). */
class ListItemProvider(val state: ListScrollState, val content: ListContent, val keyIndexMap: KeyIndexMap)
