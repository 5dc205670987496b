package app.ui.screens2

/** The TradFi pages' instrument: the same record as [TradFiInstrument]. */
typealias Instrument = TradFiInstrument
