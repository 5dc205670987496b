package app.support

/** A heading of the grouped self-service menu with its tools. */
data class QuickLinkGroup(val title: String, val links: List<SupportSelfServiceTile>)
