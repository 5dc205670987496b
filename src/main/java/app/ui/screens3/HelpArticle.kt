package app.ui.screens3

/** A help-center article as the share action reads it: its title and its body text (null when it has none). */
interface HelpArticle {
    val title: String
    val sections: String?
}
