package app.ui.screens2

/**
 * Keys and content types of the rows that LazyItemLambda's kinds 1–8 look up: a key is the row's
 * text form, unique while the rows differ; a content type is the row's class name.
 */
object WalletListKeys {
    val listKey: (Any?) -> Any? = { "list:$it" }
    val listType: (Any?) -> Any? = { it?.javaClass?.simpleName }
    val cryptoKey: (Any?) -> Any? = { row -> if (row is CryptoRowData) "crypto:${row.base}/${row.quote}" else "crypto:$row" }
    val cryptoType: (Any?) -> Any? = { it?.javaClass?.simpleName }
    val rowKey: (Any?) -> Any? = { "row:$it" }
    val rowType: (Any?) -> Any? = { it?.javaClass?.simpleName }
    val onchainKey: (Any?) -> Any? = { "onchain:$it" }
    val onchainType: (Any?) -> Any? = { it?.javaClass?.simpleName }
}

/** The content-type lookup of LazyItemLambda's kind 0: the row's class name. */
object SimpleListKeys {
    val contentType: (Any?) -> Any? = { it?.javaClass?.simpleName }
}
