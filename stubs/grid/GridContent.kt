package grid

/** Stands for Compose's internal LazyGridIntervalContent, the lazy grid's items (plain stand-in). */
interface GridContent
