package app.support

/**
 * The help center's lists as its screens read them; the data itself is SupportCatalog's.
 * [articleGroups] are the self-service rows of four tools the landing page's grid cycles through,
 * [primaryItems] the top questions, [secondaryItems] the categories, [defaultItems] every tool of the
 * grouped menu, shown while the tool search is blank.
 */
object HelpCenter {
    val quickLinkGroups: List<*> get() = SupportCatalog.quickLinkGroups
    val helpGroups: List<*> get() = SupportCatalog.helpGroups
    val articleGroups: List<*> get() = SupportCatalog.quickLinkGroups
    val primaryItems: List<*> get() = SupportCatalog.commonQuestions
    val secondaryItems: List<*> get() = SupportCatalog.categories
    val defaultItems: List<SupportSelfServiceTile> by lazy {
        helpGroups.flatMap { (it as QuickLinkGroup).links }
    }

}
