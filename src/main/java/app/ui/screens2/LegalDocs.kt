package app.ui.screens2

/** The legal pages the app links to (the same pages LegalLinkAction opens). */
object LegalDocs {
    const val TERMS_URL = "https://www.tradeapp.example/legal/terms"
    const val PRIVACY_URL = "https://www.tradeapp.example/legal/privacy"
}
