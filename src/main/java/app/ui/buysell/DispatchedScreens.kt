package app.ui.buysell

import androidx.compose.runtime.Composable
import app.support.SupportArticleSummary
import app.support.SupportCategory
import app.support.SupportSubcategory
import app.ui.screens2.ComingSoonScreen

// Screens that ScreenDispatcher and AuthComposableWrapper call by kind. Where no file shows a screen's content, it
// is the app's plain "coming soon" page, left through the first callback.

@Composable
fun FloatMath(onBack: () -> Unit, @Suppress("UNUSED_PARAMETER") onDone: () -> Unit) = ComingSoonScreen("", null, onBack)

@Composable
fun ChipGroup(onBack: () -> Unit, @Suppress("UNUSED_PARAMETER") onDone: () -> Unit) = ComingSoonScreen("", null, onBack)

@Composable
fun WithdrawTypeSheet(onDismiss: () -> Unit, @Suppress("UNUSED_PARAMETER") onSelect: () -> Unit) = ComingSoonScreen("", null, onDismiss)

/** A help-centre article (AuthComposableWrapper's kind 2): supportArticleDetailPage; a related article's tap hands on its text. */
@Composable
fun SupportArticleScreen(category: SupportCategory, subcategory: SupportSubcategory, article: SupportArticleSummary,
                         onBack: () -> Unit, onClose: () -> Unit, onLink: (String) -> Unit) =
    supportArticleDetailPage(category, subcategory, article, onBack, onClose) { onLink(it.toString()) }
