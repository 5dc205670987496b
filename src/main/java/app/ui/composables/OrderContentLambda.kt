/*
 * Runs one of twelve single-argument bodies chosen by kind, using six untyped slots whose meaning
 * differs per kind and which each body casts back. The bodies place box children, add
 * accessibility actions to a bottom sheet, route an order tap and send a chat image. Others cancel
 * an order, store a picked ID image by side, start a support reply, or fill several lazy lists
 * with items in a fixed order. State is shared with the calling screens through MutableState and
 * SnapshotStateList objects held in the slots. Network and reply work is started with launch on a
 * CoroutineScope the caller supplies.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.composables

import androidx.compose.foundation.lazy.LazyListState
import R.C1_2
import R.Q0_2
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import bridge.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.support.AuthLambda as AppState
import app.support.ArticleDetailLambda
import app.support.ChatReplyJob
import app.support.ListItemAccessor
import app.support.SupportRequest as ReplyScript
import app.support.SupportArticleSummary
import app.support.SupportCategory
import app.support.SupportReplies
import app.support.SupportArticleItems as SupportSubcategories
import app.support.SupportSubcategory
import app.support.addUserMessage as sendSupportMessage
import app.ui.chat.ChatScreenLambda
import app.ui.screens.ComposeScreenLambda
import app.ui.lambdas.ScreenLambdaRef
import app.text.IndexKeyLambda
import app.ui.p2p.Cancel
import app.ui.p2p.cancelOrderAction
import app.ui.p2p.CancelledOffer
import app.ui.p2p.ChatMsg as ChatMessage
import app.ui.p2p.CompletedOffer
import app.ui.p2p.FetchMessagesTask
import app.ui.p2p.IndexedItemContent
import app.ui.sections.ActionItemLambda as LazyItemLambda
import app.ui.p2p.P2POrder as OrderRecord
import app.ui.p2p.P2PChatLoader
import app.ui.p2p.ChatMessage as TradeChatState
import app.ui.p2p.currentTimestamp as currentTimeLabel
import app.ui.p2p.toTradeFlowDetails as toTradeOffer
import app.ui.screens.ScreenLambdaRef2
import app.ui.screens2.ActionItemContent
import app.ui.screens2.ConsentStatus
import app.ui.screens2.IdSide
import app.ui.lists.ContentTypeLambda as IndexedContentType
import app.ui.screens2.RewardItemContent
import app.ui.screens2.ScreenContentLambda
import app.ui.screens2.StaticItems as ScreenSlotsD
import app.ui.screens2.SheetItems as SheetSlots
import app.ui.lists.StateItemLambda as StateItemContent
import app.ui.screens2.afterIdImagePicked
import com.fenvero.app.data.BitegitSession
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Single-argument lambda bodies shared by several screens; [kind] selects the body that runs. */
class OrderContentLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Any?,
    val senary: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The param type depends on kind: a PlacementScope, a SemanticsPropertyReceiver, an order, a
     * String, a Uri or a LazyListScope. A wrong pairing of kind and param fails with a
     * ClassCastException at the first cast, and every branch returns Unit.
     */
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                // Places every measured child of a box.
                val scope = param as Placeable.PlacementScope
                val placeables = primary as Array<Placeable?>
                var index = 0
                val size = placeables.size
                var counter = 0
                // index and counter advance together, so placeable i is paired with measurable i.
                // Every entry must be non-null, which BoxMeasurePolicy ensures by measuring all
                // children before building this lambda. Width and height are read from the IntRef
                // cells at placement time.
                while (index < size) {
                    val placeable = placeables[index] as Placeable
                    val measurable = (secondary as List<*>)[counter] as Measurable
                    val layoutDirection = (tertiary as MeasureScope).layoutDirection
                    val width = (quaternary as Ref.IntRef).element
                    val height = (quinary as Ref.IntRef).element
                    val alignment = (senary as BoxMeasurePolicy).alignment
                    BoxLayout.placeInBox(scope, placeable, measurable, layoutDirection, width, height, alignment)
                    index++
                    counter++
                }
                return Unit
            }
            1 -> {
                // A dismiss action labelled by secondary, wrapping quinary in Q0_2, is always
                // added; after it at most one of expand or collapse is added.
                val scope = param as SemanticsPropertyReceiver
                val stableFn = Q0_2(quinary as () -> Unit, 0)
                val title = secondary as String
                scope.set(SemanticsActions.Dismiss, AccessibilityAction(title, stableFn))
                val controller = primary as C1_2
                val sheetState = controller.c.f.value as SheetValue
                val expandedState = SheetValue.PartiallyExpanded
                val coroutineScope = senary as CoroutineScope
                // When the value cast to SheetValue equals PartiallyExpanded, an expand action
                // labelled by tertiary is added. Otherwise a collapse action labelled by
                // quaternary is added only if the map read from the controller has
                // PartiallyExpanded as a key. If both tests fail, neither action is added.
                if (sheetState == expandedState) {
                    val stableClickCallback = E.q_2(controller, coroutineScope, controller, 3)
                    val label = tertiary as String
                    scope.set(SemanticsActions.Expand, AccessibilityAction(label, stableClickCallback))
                } else if ((controller.c.d().a as Map<*, *>).containsKey(expandedState)) {
                    val stableClickCallback = F.m_2(8, controller, coroutineScope)
                    val viewLabel = quaternary as String
                    scope.set(SemanticsActions.Collapse, AccessibilityAction(viewLabel, stableClickCallback))
                }
                return Unit
            }
            2 -> {
                val order = param as OrderRecord
                val session = BitegitSession
                // When signed out, only the primary callback runs and no state slot is written.
                if (!session.isSignedIn()) {
                    (primary as () -> Unit).invoke()
                    return Unit
                }
                val remaining = toTradeOffer(order)
                // Keeps only digits and dots, so a price of "1,250.50 USD" becomes "1250.50". A
                // price with none of these falls back to the fixed string, and the price is used
                // only by the completed and cancelled offers.
                val priceDigits = StringBuilder()
                for (ch in order.price) {
                    if (Character.isDigit(ch) || ch == '.') {
                        priceDigits.append(ch)
                    }
                }
                var price = priceDigits.toString()
                if (price.isBlank()) {
                    price = "3000"
                }
                val orderType = order.side
                (secondary as MutableState<Any?>).value = orderType
                // Routing depends on the declaration order of the status enum. Ordinals 0 to 2
                // open the order detail by id, and 3 and 4 store a completed or cancelled offer
                // plus the toTradeOffer value. Any other ordinal only updates the side in
                // secondary.
                when (order.status.ordinal) {
                    0, 1, 2 -> {
                        (tertiary as MutableState<Any?>).value = order.id
                        (quaternary as MutableState<Any?>).value = "order-detail"
                    }
                    3 -> {
                        (quinary as MutableState<Any?>).value = CompletedOffer(remaining, price)
                        (senary as MutableState<Any?>).value = remaining
                    }
                    4 -> {
                        (quinary as MutableState<Any?>).value = CancelledOffer(remaining, price)
                        (senary as MutableState<Any?>).value = remaining
                    }
                }
                return Unit
            }
            3 -> {
                val dataUrl = param as String
                val msgList = primary as SnapshotStateList<Any?>
                val nowLabel = currentTimeLabel()
                // The image message, with sender "me", empty text and the data URL as its last
                // argument, is added to the list before the loader is launched.
                val chatMessage = ChatMessage("me", "", nowLabel, dataUrl)
                msgList.add(chatMessage)
                val receiverId = quaternary as String
                val receiverName = tertiary as String
                val context = senary as Context
                // msgList2 is the same primary list, so the loader works on the list that already
                // holds the new message.
                val msgList2 = primary as SnapshotStateList<Any?>
                val loaderState = quinary as TradeChatState
                val coroutineBlock: suspend CoroutineScope.() -> Unit = { P2PChatLoader(msgList2 as SnapshotStateList<ChatMessage>, receiverName, receiverId, dataUrl, loaderState, context) }
                (secondary as CoroutineScope).launch(block = coroutineBlock)
                return Unit
            }
            4 -> {
                val reason = param as String
                val cancelObj = primary as Cancel
                val remoteId = cancelObj.offer.orderId
                val tokenProvider = BitegitSession
                val accessToken = tokenProvider.accessToken
                val stateHolder = quaternary as MutableState<Any?>
                // The remote cancel runs only when both the offer's order id and the session's
                // access token are non-null. Otherwise the order is cancelled locally: a system
                // message is added, a CancelledOffer is built from the offer and amount, and the
                // typed reason is not used.
                if (remoteId != null && accessToken != null) {
                    val context = senary as Context
                    val messages = secondary as SnapshotStateList<Any?>
                    val cancel = primary as Cancel
                    val onCancelled = quinary as () -> Unit
                    val coroutineBlock: suspend CoroutineScope.() -> Unit = { cancelOrderAction(messages as SnapshotStateList<ChatMessage>, cancel, onCancelled, accessToken, remoteId, reason, stateHolder as MutableState<CancelledOffer?>, context) }
                    (tertiary as CoroutineScope).launch(block = coroutineBlock)
                } else {
                    val nowLabel = currentTimeLabel()
                    val systemMessage = ChatMessage("system", "You've canceled the order.", nowLabel)
                    (secondary as SnapshotStateList<Any?>).add(systemMessage)
                    stateHolder.value = CancelledOffer(cancelObj.offer, cancelObj.amount)
                }
                return Unit
            }
            5 -> {
                // Adds five items in this order: the item built from the primary callback, the
                // item taking three callbacks, two static items, and an action item taking the
                // last two callbacks.
                val scope = param as LazyListScope
                val callbackA = primary as () -> Unit
                val contentA = composableLambdaInstance(1345344308, true, LazyItemLambda(callbackA, 9))
                scope.item(content = contentA as @Composable LazyItemScope.() -> Unit)
                val cb1 = secondary as () -> Unit
                val cb2 = tertiary as () -> Unit
                val cb3 = quaternary as (Any?) -> Unit
                val contentB = composableLambdaInstance(-658002069, true, ComposeScreenLambda(cb1, cb2, cb3, 7))
                scope.item(content = contentB as @Composable LazyItemScope.() -> Unit)
                scope.item(content = ScreenSlotsD.middleItem)
                scope.item(content = ScreenSlotsD.lowerItem)
                val cb4 = quinary as (Any?) -> Unit
                val cb5 = senary as () -> Unit
                val contentC = composableLambdaInstance(-2033908626, true, ActionItemContent(cb4, cb5, 2))
                scope.item(content = contentC as @Composable LazyItemScope.() -> Unit)
                return Unit
            }
            6 -> {
                val uri = param as Uri
                val side = primary as IdSide
                // Ordinal 0 of the side stores the Uri in secondary and ordinal 1 in tertiary. Any
                // other ordinal stores nothing, yet the consent reset and the afterIdImagePicked
                // call still run.
                when (side.ordinal) {
                    0 -> (secondary as MutableState<Any?>).value = uri
                    1 -> (tertiary as MutableState<Any?>).value = uri
                }
                (quaternary as MutableState<Any?>).value = ConsentStatus.NONE
                afterIdImagePicked(quinary as e.h_2, senary as MutableState<Any?>, side)
                return Unit
            }
            7 -> {
                val scope = param as LazyListScope

                // Builds eleven items: a header, three state-backed items from primary to
                // tertiary, a break, two from quaternary and quinary, a second break, one from
                // senary, then a footer and a spacer. Each state-backed item gets its own
                // StateItemContent selector and MutableState.
                scope.item(content = SheetSlots.header)
                val aSheet = primary as MutableState<Any?>
                val contentSection1 = composableLambdaInstance(1187711087, true, StateItemContent(17, aSheet))
                scope.item(content = contentSection1 as @Composable LazyItemScope.() -> Unit)
                val bSheet = secondary as MutableState<Any?>
                val contentSection2 = composableLambdaInstance(-894840272, true, StateItemContent(18, bSheet))
                scope.item(content = contentSection2 as @Composable LazyItemScope.() -> Unit)
                val cSheet = tertiary as MutableState<Any?>
                val contentSection3 = composableLambdaInstance(1317575665, true, StateItemContent(19, cSheet))
                scope.item(content = contentSection3 as @Composable LazyItemScope.() -> Unit)
                scope.item(content = SheetSlots.firstBreak)
                val dSheet = quaternary as MutableState<Any?>
                val contentSection4 = composableLambdaInstance(1447440243, true, StateItemContent(20, dSheet))
                scope.item(content = contentSection4 as @Composable LazyItemScope.() -> Unit)
                val eSheet = quinary as MutableState<Any?>
                val contentSection5 = composableLambdaInstance(-635111116, true, StateItemContent(21, eSheet))
                scope.item(content = contentSection5 as @Composable LazyItemScope.() -> Unit)
                scope.item(content = SheetSlots.secondBreak)
                val fSheet = senary as MutableState<Any?>
                val contentSection6 = composableLambdaInstance(-505246538, true, StateItemContent(22, fSheet))
                scope.item(content = contentSection6 as @Composable LazyItemScope.() -> Unit)
                scope.item(content = SheetSlots.footer)
                scope.item(content = SheetSlots.bottomSpacer)
                return Unit
            }
            8 -> {
                val scope = param as LazyListScope
                // The slots are read in reverse: tertiary is the category, secondary the
                // subcategory and primary the current article.
                val categoryState = tertiary as SupportCategory
                val subcategoryState = secondary as SupportSubcategory
                val articleState = primary as SupportArticleSummary
                val articleDetailCallback = composableLambdaInstance(1732457067, true, ComposeScreenLambda(categoryState, subcategoryState, articleState, 9))
                scope.item(content = articleDetailCallback as @Composable LazyItemScope.() -> Unit)
                val articleViewCallback = composableLambdaInstance(1436353442, true, ArticleDetailLambda(articleState, 0))
                scope.item(content = articleViewCallback as @Composable LazyItemScope.() -> Unit)
                val attachmentsCallback = composableLambdaInstance(-698057309, true, ArticleDetailLambda(articleState, 1))
                scope.item(content = attachmentsCallback as @Composable LazyItemScope.() -> Unit)
                scope.item(content = SupportSubcategories.beforeAttachments)

                val attachments = articleState.attachments
                // A null attachment list yields one placeholder item. A non-null list, even an
                // empty one, yields one item per attachment, with content types from
                // IndexedContentType and no keys.
                if (attachments != null) {
                    val contentTypeFn = IndexedContentType(attachments, 21)
                    val attachmentItemsCallback = composableLambdaInstance(-632812321, true, IndexedItemContent(attachments, 10))
                    scope.items(attachments.size, null, contentTypeFn, attachmentItemsCallback as @Composable LazyItemScope.(Int) -> Unit)
                } else {
                    scope.item(content = SupportSubcategories.noAttachments)
                }

                scope.item(content = SupportSubcategories.afterAttachments)
                val relatedVisibleState = quaternary as MutableState<Any?>
                val relatedActionsCallback = composableLambdaInstance(1488645030, true, StateItemContent(23, relatedVisibleState))
                scope.item(content = relatedActionsCallback as @Composable LazyItemScope.() -> Unit)

                scope.item(content = SupportSubcategories.beforeContact)
                scope.item(content = SupportSubcategories.contactHeader)

                val context = quinary as Context
                val chatCallback = composableLambdaInstance(-619619927, true, ScreenLambdaRef(4, articleState, context))
                scope.item(content = chatCallback as @Composable LazyItemScope.() -> Unit)
                scope.item(content = SupportSubcategories.afterContact)

                // Related articles are the subcategory's other articles.
                val relatedArticles = subcategoryState.articles as Iterable<*>
                val filteredList = ArrayList<Any?>()
                for (article in relatedArticles) {
                    val summary = article as SupportArticleSummary
                    if (summary.id != articleState.id) {
                        filteredList.add(article)
                    }
                }

                // The related header and its items are added only when at least one other article
                // remains.
                if (filteredList.isNotEmpty()) {
                    scope.item(content = SupportSubcategories.relatedHeader)
                    val size = filteredList.size
                    val contentTypeFnItem = IndexKeyLambda(15, filteredList)
                    val onArticleClick = senary as (Any?) -> Unit
                    val relatedItemsCallback = composableLambdaInstance(-632812321, true, FetchMessagesTask(filteredList, onArticleClick, 4))
                    scope.items(size, null, contentTypeFnItem, relatedItemsCallback as @Composable LazyItemScope.(Int) -> Unit)
                }

                return Unit
            }
            9 -> {
                val picked = param as String
                val pickedState = secondary as MutableState<Any?>
                // The picked topic is stored and sent as the user's message before any reply is
                // looked up.
                pickedState.value = picked
                val attachment = AppState.NONE
                val typingState = quaternary as MutableState<Any?>
                val coroutineScope = primary as CoroutineScope
                sendSupportMessage(tertiary as SnapshotStateList<app.support.ListEntry>, typingState, coroutineScope, quinary as LazyListState, picked, null, attachment)
                // Replies are looked up by the exact topic string; a topic with no script still
                // sends the message but starts no reply job. The ObjectRef in senary is passed
                // into the job together with the same list, typing state, scope and list state.
                val replyScript = SupportReplies.byTopic.get(picked) as ReplyScript?
                if (replyScript != null) {
                    val job = senary as Ref.ObjectRef<(String, String, String) -> Unit>
                    val messagesList = tertiary as SnapshotStateList<Any?>
                    val isTyping = quaternary as MutableState<Any?>
                    val scopeCallback = primary as CoroutineScope
                    val listState = quinary as LazyListState
                    val coroutineBlock = ChatReplyJob(replyScript, messagesList, isTyping, scopeCallback, listState, job, picked, null)
                    scopeCallback.launch(block = coroutineBlock)
                }
                return Unit
            }
            10 -> {
                val scope = param as LazyListScope
                val chatState = primary as MutableState<List<Any?>>
                // The list is read once, and the item count, content types and item content all
                // use this same list, so they agree with each other.
                val currentValue = chatState.value
                val count = currentValue.size
                val contentTypeProvider = ListItemAccessor(currentValue, 5)
                val codeState = quinary as MutableState<Any?>
                val timeState = senary as MutableState<Any?>
                val titleState = secondary as String
                val replyState = tertiary as MutableState<Any?>
                val linkState = quaternary as MutableState<Any?>
                val contentComposable = composableLambdaInstance(-632812321, true, RewardItemContent(currentValue, titleState, replyState, linkState, codeState, timeState))
                scope.items(count, null, contentTypeProvider, contentComposable as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            else -> {
                // Any kind outside 0 to 10 lands here and builds three items. These are an intro
                // from the two strings in primary and secondary, the chat item built from
                // tertiary, quaternary and quinary, and a load-more item using senary.
                val scope = param as LazyListScope
                val keyContent = primary as String
                val keyItems = secondary as String
                val introContent = composableLambdaInstance(337637474, true, ScreenContentLambda(keyContent, keyItems, 1))
                scope.item(content = introContent as @Composable LazyItemScope.() -> Unit)
                val messageId = quinary as MutableState<Any?>
                val page = tertiary as MutableState<Any?>
                val order = quaternary as MutableState<Any?>
                val chatItems = composableLambdaInstance(2113941707, true, ScreenLambdaRef2(keyItems, page, order, messageId, 6))
                scope.item(content = chatItems as @Composable LazyItemScope.() -> Unit)
                val loadMore = composableLambdaInstance(-372751830, true, ChatScreenLambda(5, senary as MutableState<Any?>))
                scope.item(content = loadMore as @Composable LazyItemScope.() -> Unit)
                return Unit
            }
        }
    }
}
