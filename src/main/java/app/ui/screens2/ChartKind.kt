package app.ui.screens2

/** The chart settings sheet's style: the same enum as [app.market.ChartType]. */
typealias ChartKind = app.market.ChartType
