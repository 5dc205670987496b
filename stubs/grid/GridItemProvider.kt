package grid

import layout.KeyIndexMap

/** Stands for Compose's internal LazyGridItemProviderImpl (plain stand-in holding its inputs). */
class GridItemProvider(val state: GridScrollState, val content: GridContent, val keyIndexMap: KeyIndexMap)
