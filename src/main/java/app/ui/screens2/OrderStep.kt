package app.ui.screens2

/** A buy/sell order's step: entering the amount, then done. */
enum class OrderStep { AMOUNT, DONE }
