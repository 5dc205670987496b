package app.support

/** A help topic that the support search can be narrowed to (appended by app.ui.p2p.ListActionLambda). */
enum class SupportTopic { Trading, Account, Security }
