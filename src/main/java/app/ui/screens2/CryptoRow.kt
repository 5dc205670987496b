package app.ui.screens2

/** A crypto market row; its list key is symbol and chain joined (SectionLambda). */
class CryptoRow(val symbol: String, val chain: String)
