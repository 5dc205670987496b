package app.support

/** The page of one self-service tool. */
data class SelfServiceDetail(val tile: SupportSelfServiceTile) : SupportDestination
