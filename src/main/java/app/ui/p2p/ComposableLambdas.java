/*
 * Works in two ways. Its static fields are shared ComposableLambda objects, each made once during
 * class initialization by ComposableLambdaKt.composableLambdaInstance from an int key, the flag
 * false and a content object. Most content objects come from a holder class; the last field's
 * comes from AdWizardDefaultsKt. An instance, by contrast, is a four-argument function that draws
 * one payment-method row from ten values given to its constructor. Creating an instance also
 * initializes the class, so a row built before any field is read runs every static initializer
 * first.
 */
package app.ui.p2p;

import androidx.compose.runtime.internal.ComposableLambda;
import bridge.ComposableLambdaKt;

/**
 * Holds one shared ComposableLambda per piece of the P2P screens. Touching any field initializes
 * all 49 in declaration order. That also initializes the holder classes they read:
 * P2PSubScreenLambdas, ListItemRendererLambda and P2PSubScreenComposables.
 */
public class ComposableLambdas implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
	/** The payment-methods page's row over its entries and states, as PaymentContentLambda (kind 0) builds it per item. */
	private final Object[] captures;

	/**
	 * Keeps the ten values in a fixed order that invoke reads back by index 0 to 9, so the
	 * parameter order here and the casts there must change together. Nothing is checked at this
	 * point, so a value of the wrong type only shows up as a ClassCastException when invoke runs.
	 */
	public ComposableLambdas(Object entries, Object boundAccounts, Object editingMethod, Object formFields, Object scope, Object context,
			Object loadError, Object accountIds, Object deleting, Object addingMethod) {
		captures = new Object[] {entries, boundAccounts, editingMethod, formFields, scope, context, loadError, accountIds, deleting, addingMethod};
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
		// Only index and composer come from the call; itemScope and changed are never read. A
		// non-Integer index throws ClassCastException at its cast.
		Object[] c = captures;
		PaymentMethodItemsKt.paymentMethodRow((java.util.List<?>) c[0], (Integer) index, (androidx.compose.runtime.snapshots.SnapshotStateMap<String, String>) c[1],
				(androidx.compose.runtime.MutableState<PaymentMethod>) c[2], (androidx.compose.runtime.snapshots.SnapshotStateMap<String, String>) c[3],
				(kotlinx.coroutines.CoroutineScope) c[4], (android.content.Context) c[5], (androidx.compose.runtime.MutableState<String>) c[6],
				(androidx.compose.runtime.snapshots.SnapshotStateMap<String, String>) c[7], (androidx.compose.runtime.MutableState<Boolean>) c[8],
				(androidx.compose.runtime.MutableState<Boolean>) c[9], (androidx.compose.runtime.Composer) composer);
		// The row call's result, if any, is not used; this function always reports Unit.
		return kotlin.Unit.INSTANCE;
	}

	/**
	 * Static initializers run top to bottom, so this is the first content object read, and
	 * P2PSubScreenLambdas is initialized here if it was not already. If a holder class reads these
	 * fields while its own initialization is running, it sees null for every field not yet
	 * assigned.
	 */
	public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(-1262715645, false, P2PSubScreenLambdas.autoMatchingNote);
	public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-429410556, false, P2PSubScreenLambdas.customerServiceResponse);
	/**
	 * This is the only field filled from ListItemRendererLambda, so removing it leaves that class
	 * out of this initialization.
	 */
	public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-2105326117, false, ListItemRendererLambda.ITEM_RENDERER);
	public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-98868609, false, P2PSubScreenComposables.EmptyImageContent);
	public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(1018283485, false, P2PSubScreenLambdas.keepOrderButton);
	public static final ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(-767119777, false, P2PSubScreenLambdas.sellAdsCountItem);
	/**
	 * This field and composableLambda8 are also reachable through the getters below.
	 */
	public static final ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(-2053668828, false, P2PSubScreenComposables.TelegramAlertsContent);
	public static final ComposableLambda composableLambda8 = ComposableLambdaKt.composableLambdaInstance(-798886811, false, P2PSubScreenComposables.OpenChatLabel);
	/**
	 * Wraps the same OpenChatLabel object as composableLambda8 under another key, so the two are
	 * separate ComposableLambda objects sharing one content object.
	 */
	public static final ComposableLambda composableLambda9 = ComposableLambdaKt.composableLambdaInstance(-2119778672, false, P2PSubScreenComposables.OpenChatLabel);
	public static final ComposableLambda composableLambda10 = ComposableLambdaKt.composableLambdaInstance(828874709, false, P2PSubScreenComposables.CancelOrderLabel);
	public static final ComposableLambda composableLambda11 = ComposableLambdaKt.composableLambdaInstance(-428071810, false, P2PSubScreenComposables.RaiseDisputeLabel);
	public static final ComposableLambda composableLambda12 = ComposableLambdaKt.composableLambdaInstance(-958129241, false, P2PSubScreenComposables.SmallSecondaryIcon);
	public static final ComposableLambda composableLambda13 = ComposableLambdaKt.composableLambdaInstance(-766579672, false, P2PSubScreenLambdas.topQuestionsLabel);
	public static final ComposableLambda composableLambda14 = ComposableLambdaKt.composableLambdaInstance(214375142, false, P2PSubScreenLambdas.starterTierCard);
	/**
	 * Shares starterTierCard with composableLambda14 under a different key.
	 */
	public static final ComposableLambda composableLambda15 = ComposableLambdaKt.composableLambdaInstance(1195329956, false, P2PSubScreenLambdas.starterTierCard);
	public static final ComposableLambda composableLambda16 = ComposableLambdaKt.composableLambdaInstance(-461676285, false, P2PSubScreenLambdas.postBuyAdsLabel);
	public static final ComposableLambda composableLambda17 = ComposableLambdaKt.composableLambdaInstance(-2118682526, false, P2PSubScreenLambdas.postSellAdsLabel);
	public static final ComposableLambda composableLambda18 = ComposableLambdaKt.composableLambdaInstance(-1739736700, false, P2PSubScreenComposables.BindNowLabel);
	/** The gap under the price alerts' input, above their "Current alerts" header (UiActionLambda kind 19). */
	public static final ComposableLambda headerItem = ComposableLambdaKt.composableLambdaInstance(-1249075803, false, P2PSubScreenLambdas.spacerItem);
	/**
	 * Built right after headerItem; both read from P2PSubScreenLambdas, which is already
	 * initialized by this point.
	 */
	public static final ComposableLambda composableLambda19 = ComposableLambdaKt.composableLambdaInstance(-1249075802, false, P2PSubScreenLambdas.alertsEmptyState);
	public static final ComposableLambda composableLambda20 = ComposableLambdaKt.composableLambdaInstance(1117550974, false, P2PSubScreenComposables.HeaderImage);
	public static final ComposableLambda composableLambda21 = ComposableLambdaKt.composableLambdaInstance(-1347241733, false, P2PSubScreenLambdas.advancedFeaturesHeader);
	public static final ComposableLambda composableLambda22 = ComposableLambdaKt.composableLambdaInstance(-1920904583, false, P2PSubScreenComposables.PaymentMethodsContent);
	public static final ComposableLambda composableLambda23 = ComposableLambdaKt.composableLambdaInstance(4666852, false, P2PSubScreenComposables.PasscodeContent);
	public static final ComposableLambda composableLambda24 = ComposableLambdaKt.composableLambdaInstance(865243894, false, P2PSubScreenLambdas.orderAcceptanceEligibility);
	public static final ComposableLambda composableLambda25 = ComposableLambdaKt.composableLambdaInstance(-764536725, false, P2PSubScreenComposables.EmptyImageContentAlt);
	public static final ComposableLambda composableLambda26 = ComposableLambdaKt.composableLambdaInstance(1041485338, false, P2PSubScreenLambdas.beginnerEligibility);
	public static final ComposableLambda composableLambda27 = ComposableLambdaKt.composableLambdaInstance(1406215275, false, P2PSubScreenComposables.AdsListContent);
	public static final ComposableLambda composableLambda28 = ComposableLambdaKt.composableLambdaInstance(788737162, false, P2PSubScreenComposables.FollowListContent);
	public static final ComposableLambda composableLambda29 = ComposableLambdaKt.composableLambdaInstance(93107598, false, P2PSubScreenLambdas.counterpartyRestrictions);
	public static final ComposableLambda composableLambda30 = ComposableLambdaKt.composableLambdaInstance(-590594939, false, P2PSubScreenLambdas.tradingLimitsHeader);
	/**
	 * Shares sellAdsCountItem with composableLambda6. Each such pair is two objects over one
	 * content object, so editing that content changes both.
	 */
	public static final ComposableLambda composableLambda31 = ComposableLambdaKt.composableLambdaInstance(-951054650, false, P2PSubScreenLambdas.sellAdsCountItem);
	public static final ComposableLambda composableLambda32 = ComposableLambdaKt.composableLambdaInstance(-1311514361, false, P2PSubScreenLambdas.sellAdLimit);
	public static final ComposableLambda composableLambda33 = ComposableLambdaKt.composableLambdaInstance(-1671974072, false, P2PSubScreenLambdas.buyAdsCount);
	public static final ComposableLambda composableLambda34 = ComposableLambdaKt.composableLambdaInstance(-2032433783, false, P2PSubScreenLambdas.buyAdLimit);
	public static final ComposableLambda composableLambda35 = ComposableLambdaKt.composableLambdaInstance(1902073802, false, P2PSubScreenLambdas.maxActiveOrders);
	public static final ComposableLambda composableLambda36 = ComposableLambdaKt.composableLambdaInstance(1541614091, false, P2PSubScreenLambdas.maxActiveOrdersPerAd);
	public static final ComposableLambda composableLambda37 = ComposableLambdaKt.composableLambdaInstance(1181154380, false, P2PSubScreenLambdas.sectionSpacerItem);
	/**
	 * composableLambda38 through composableLambda42, plus composableLambda44, reuse the content
	 * objects of fields 21, 16, 17, 24, 26 and 2 in that order, each under a fresh key.
	 */
	public static final ComposableLambda composableLambda38 = ComposableLambdaKt.composableLambdaInstance(820694669, false, P2PSubScreenLambdas.advancedFeaturesHeader);
	public static final ComposableLambda composableLambda39 = ComposableLambdaKt.composableLambdaInstance(902227527, false, P2PSubScreenLambdas.postBuyAdsLabel);
	public static final ComposableLambda composableLambda40 = ComposableLambdaKt.composableLambdaInstance(541767816, false, P2PSubScreenLambdas.postSellAdsLabel);
	public static final ComposableLambda composableLambda41 = ComposableLambdaKt.composableLambdaInstance(181308105, false, P2PSubScreenLambdas.orderAcceptanceEligibility);
	public static final ComposableLambda composableLambda42 = ComposableLambdaKt.composableLambdaInstance(-179151606, false, P2PSubScreenLambdas.beginnerEligibility);
	public static final ComposableLambda composableLambda43 = ComposableLambdaKt.composableLambdaInstance(-539611317, false, P2PSubScreenLambdas.dividerItem);
	public static final ComposableLambda composableLambda44 = ComposableLambdaKt.composableLambdaInstance(-900071028, false, P2PSubScreenLambdas.customerServiceResponse);
	public static final ComposableLambda composableLambda45 = ComposableLambdaKt.composableLambdaInstance(-49623558, false, P2PSubScreenComposables.CancelOrderTitle);
	public static final ComposableLambda composableLambda46 = ComposableLambdaKt.composableLambdaInstance(1899173984, false, P2PSubScreenComposables.CancelOrderWarning);
	public static final ComposableLambda composableLambda47 = ComposableLambdaKt.composableLambdaInstance(1619666302, false, P2PSubScreenComposables.TradingStatsContent);
	public static final ComposableLambda composableLambda48 = ComposableLambdaKt.composableLambdaInstance(-1872393113, false, P2PSubScreenComposables.FeedbackContent);

	/**
	 * Returns the public field itself. The first call, like any first field read, runs the whole
	 * static initialization.
	 */
	public static ComposableLambda getComposableLambda7() {
		return composableLambda7;
	}

	/**
	 * Works like getComposableLambda7, but for composableLambda8; no other field has a getter.
	 */
	public static ComposableLambda getComposableLambda8() {
		return composableLambda8;
	}
	/** The order page's action button label (state/lambda ScreenLambda kind 6). */
	public static final ComposableLambda actionContent = ComposableLambdaKt.composableLambdaInstance(-1113461444, false, AdWizardDefaultsKt.getOrderActionLabel());
}
