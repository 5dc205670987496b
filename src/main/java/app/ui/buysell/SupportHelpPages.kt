/*
 * Draws the help center's pages: the landing page with title search, the category list, a
 * subcategory's article list, an article page, a generic block page and the user's ticket list.
 * Every page is a dark full-screen column topped by the shared PageTop header, with LinkRow for
 * its tappable rows. Article data is read from SupportCatalog, and tickets come through
 * loadSupportTicketsJob. Navigation between pages is left entirely to the callers' callbacks. The
 * pages keep only their own remembered states, which reset whenever a page leaves the composition.
 */
package app.ui.buysell

import app.ui.composables.OrderContentLambda
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.screens2.DelegatingComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.p2p.PaymentContentLambda
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.BulletList
import app.support.ContentBlock
import app.support.Heading
import app.support.LinkLine
import app.support.NumberedList
import app.support.Paragraph
import app.support.SubHeading
import app.support.SupportArticleSummary
import app.support.SupportCatalog
import app.support.SupportCategory
import app.support.SupportSubcategory
import app.support.SupportComposables
import app.support.SupportTopicLabel
import app.support.carouselCycleJob
import app.support.categorySelectionJob
import app.support.loadSupportTicketsJob
import app.support.slot
import com.fenvero.app.data.BitegitApi

/**
 * Colours shared by every page here: the page background, the grey of sub-lines and notes, and the
 * blue of the "All categories" link.
 */
private val background = Color(0xFF0B0E11)
private val muted = Color(0xFF8A8D93)
private val link = Color(0xFF2F6BFF)

/**
 * The header of each page. Only the back glyph takes taps, and because clickable comes before
 * padding, the 12 dp gap to its right is part of the tap area.
 */
@Composable
private fun PageTop(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("‹", Modifier.clickable { onBack() }.padding(end = 12.dp), color = Color.White, fontSize = 22.sp)
        Text(title, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * A tappable row. The whole row, padding included, takes the tap because clickable precedes
 * padding. A null sub leaves a single line of text.
 */
@Composable
private fun LinkRow(text: String, sub: String? = null, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(text, color = Color.White, fontSize = 14.sp)
        if (sub != null) Text(sub, color = muted, fontSize = 12.sp)
    }
}

/**
 * Adds one lazy item per content block, in list order, each drawn by ArticleBlock.
 */
private fun LazyListScope.blocks(body: List<ContentBlock>) {
    items(body) { ArticleBlock(it) }
}

/**
 * The help center's landing page: search over every article's title, the top questions, the
 * categories (first eight, then "All categories") and the links to self-service, tickets and chat.
 */
@Composable
fun chipGroupMain(
    onBack: () -> Unit,
    onCategory: (Any?) -> Unit,
    onSearchResult: (Any?, Any?) -> Unit,
    onTickets: () -> Unit,
    onChat: () -> Unit,
    onTopQuestion: (Any?) -> Unit,
    onAllCategories: (Any?) -> Unit,
    onSelfService: () -> Unit,
) {
    // The query lives only in this composition, so reopening the page starts with an empty search.
    val query = remember { mutableStateOf("") }
    val hint = remember { mutableStateOf(0) }
    // The Unit key starts carouselCycleJob once per visit with the hint index that the placeholder
    // animates. The job is cancelled when the page leaves.
    LaunchedEffect(Unit) { carouselCycleJob(hint) }
    val scope = rememberCoroutineScope()
    // Four flags, each starting as false, are remembered here so they survive recomposition.
    // PaymentContentLambda receives them interleaved with its callbacks in the order 0, 1, 2, 3.
    val states = remember { List(4) { mutableStateOf<Any?>(false) } }
    // This is rebuilt on each recomposition from the current callbacks. It is applied to the list
    // below only when the query is blank.
    val landingList = PaymentContentLambda(onSelfService, states[0], states[1], scope, states[2], onTopQuestion, onTickets, onAllCategories, states[3], onCategory)
    Column(Modifier.fillMaxSize().background(background)) {
        PageTop("Help Center", onBack)
        OutlinedTextField(
            query.value,
            { query.value = it },
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { AnimatedContent(hint.value, label = "hint") { SupportTopicLabel(it) } },
        )
        LazyColumn {
            // Trimming makes a query of only spaces count as empty, so the landing content shows.
            val q = query.value.trim()
            if (q.isNotEmpty()) {
                // Only article titles are searched, case-insensitively, by substring. Each hit is
                // paired with its subcategory for the row's sub-line; for example, "fee" matches
                // an article titled "Withdrawal Fees". Entries that are not SupportCategory are
                // skipped.
                val hits = SupportCatalog.categories.filterIsInstance<SupportCategory>().flatMap { c ->
                    c.subcategories.flatMap { s -> s.articles.filter { it.title.contains(q, true) }.map { s to it } }
                }
                // With no hits, only this message item is added, since the items call below then
                // adds nothing.
                if (hits.isEmpty()) item { Text("No results for \"$q\"", Modifier.padding(16.dp), color = muted) }
                items(hits) { (s, a) -> LinkRow(a.title, s.title) { onSearchResult(s, a) } }
                // Leaving the builder here makes the results replace the landing content instead
                // of sitting above it.
                return@LazyColumn
            }
            slot(SupportComposables.supportSpacerTwenty)
            slot(SupportComposables.supportHelpCenterBar)
            slot(SupportComposables.supportHubIntro)
            item { LinkRow("Self-service") { onSelfService() } }
            item { LinkRow("My tickets") { onTickets() } }
            item { LinkRow("Chat with us") { onChat() } }
            // The list itself (heading, intro, top questions, the first eight categories): PaymentContentLambda
            // kind 2; its items drawn as gaps get the other handlers, unused.
            landingList(this)
            // Passes null, naming no category.
            item { Text("All categories ›", Modifier.clickable { onAllCategories(null) }.padding(16.dp), color = link) }
        }
    }
}

/** Every category; the opened one ([expanded], a title) lists its subcategories. */
@Composable
fun chipGroupList(onBack: () -> Unit, onSubcategory: (Any?, Any?) -> Unit, expanded: String?) {
    // Keyed on expanded, so a new argument resets the open title. Between changes, taps toggle it
    // locally, and at most one category is open at a time.
    val open = remember(expanded) { mutableStateOf(expanded) }
    val listState = rememberLazyListState()
    // Reruns whenever expanded changes. A title that matches no category hands null to
    // categorySelectionJob.
    LaunchedEffect(expanded) { categorySelectionJob(listState, SupportCatalog.categories.firstOrNull { it.title == expanded }) }
    Column(Modifier.fillMaxSize().background(background)) {
        PageTop("All categories", onBack)
        LazyColumn(state = listState) {
            for (c in SupportCatalog.categories.filterIsInstance<SupportCategory>()) {
                item {
                    // A category without subcategories still toggles open but adds no sub-rows.
                    LinkRow(c.title, if (c.subcategories.isEmpty()) "No articles yet" else null) {
                        // Tapping the open category closes it; tapping another one moves the
                        // opening there.
                        open.value = if (open.value == c.title) null else c.title
                    }
                }
                if (open.value == c.title) {
                    // The indent is four spaces inside the text itself. Each tap reports both the
                    // category and the subcategory.
                    items(c.subcategories) { s -> LinkRow("    " + s.title) { onSubcategory(c, s) } }
                }
            }
        }
    }
}

/**
 * Lists a subcategory's articles under its title, with the category name below the header. A tap
 * hands the article to onArticle.
 */
@Composable
fun articleListPage(
    category: SupportCategory,
    subcategory: SupportSubcategory,
    onGoBack: () -> Unit,
    onClose: () -> Unit,
    onArticle: (Any?) -> Unit,
) {
    Column(Modifier.fillMaxSize().background(background)) {
        PageTop(subcategory.title, onGoBack)
        Text(category.title, Modifier.padding(horizontal = 16.dp), color = muted, fontSize = 12.sp)
        LazyColumn {
            // Each sub-line joins the article's date and view count. An empty subcategory leaves
            // only the header and category line.
            items(subcategory.articles) { a -> LinkRow(a.title, "${a.date} · ${a.views} views") { onArticle(a) } }
        }
    }
}

/** An article's body (or a note that it has none) and the other articles of its subcategory. */
@Composable
fun supportArticleDetailPage(
    category: SupportCategory,
    subcategory: SupportSubcategory,
    article: SupportArticleSummary,
    onGoBack: () -> Unit,
    onClose: () -> Unit,
    onRelated: (Any?) -> Unit,
) {
    // Read here, in composition, because the list's item builder is not a composable scope and
    // cannot read it itself.
    val context = LocalContext.current
    // Remembered so a value the item builder writes survives recomposition.
    val notice = remember { mutableStateOf<Any?>(null) }
    Column(Modifier.fillMaxSize().background(background)) {
        // The header shows the category title, not the article's.
        PageTop(category.title, onGoBack)
        // The page's items: OrderContentLambda kind 8 (breadcrumb, title, date and views, body, share, related articles).
        @Suppress("UNCHECKED_CAST")
        LazyColumn(content = OrderContentLambda(article, subcategory, category, notice, context, onRelated, 8) as LazyListScope.() -> Unit)
    }
}

/** A page of content blocks under a breadcrumb. */
@Composable
fun genericDetailPage(breadcrumb: List<String>, title: String, body: List<ContentBlock>, onGoBack: () -> Unit, onClose: () -> Unit) {
    Column(Modifier.fillMaxSize().background(background)) {
        // The last breadcrumb step is the header title, so breadcrumb must hold at least one step:
        // last() throws on an empty list.
        PageTop(breadcrumb.last(), onGoBack)
        // Invoked with the current composer, so the breadcrumb line is drawn in this column
        // between the header and the list.
        DelegatingComposable(breadcrumb, 0, 1).invoke(currentComposer, 0)
        LazyColumn {
            // The title is the list's first item, so it scrolls away with the body.
            item { Text(title, Modifier.padding(16.dp), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold) }
            blocks(body)
        }
    }
}

/** The user's support tickets, newest first; a tap opens the chat (an open ticket resumes there). */
@Composable
fun chipGroupOptions(onGoBack: () -> Unit, onOpen: (Any?) -> Unit) {
    // These four states are filled by loadSupportTicketsJob. Being remembered, they outlive
    // recomposition but start over on each visit.
    val tickets = remember { mutableStateOf<List<Any>>(emptyList()) }
    val loading = remember { mutableStateOf(false) }
    val empty = remember { mutableStateOf(false) }
    val unauthorized = remember { mutableStateOf(false) }
    // Starts once per visit and is cancelled if the page leaves before the job ends.
    LaunchedEffect(Unit) { loadSupportTicketsJob(tickets, loading, empty, unauthorized) }
    Column(Modifier.fillMaxSize().background(background)) {
        PageTop("My tickets", onGoBack)
        // The branches are checked in order, so "unauthorized" hides the other notes. While
        // loading, a list that already has tickets shows no note.
        when {
            unauthorized.value -> Text("Log in to see your tickets.", Modifier.padding(16.dp), color = muted)
            loading.value && tickets.value.isEmpty() -> Text("Loading…", Modifier.padding(16.dp), color = muted)
            empty.value || tickets.value.isEmpty() -> Text("No tickets yet.", Modifier.padding(16.dp), color = muted)
        }
        LazyColumn {
            // The list must hold only SupportTicketDto; the cast throws on any other element.
            items(tickets.value) { t ->
                t as BitegitApi.SupportTicketDto
                // For example, open ticket 42 on Deposits with last message "Thanks" shows
                // "Deposits · Open" over "#42 · Thanks". The whole ticket goes to onOpen.
                LinkRow("${t.topic} · ${if (t.open) "Open" else "Closed"}", "#${t.id} · ${t.lastMessage}") { onOpen(t) }
            }
        }
    }
}
