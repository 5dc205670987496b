package app.market

/** A fund-flow series: net inflow per period (bars) and the trend line drawn beside it (see ChartDrawLambda). */
class FundFlowData(val netFlows: List<Double>, val trendValues: List<Double>)
