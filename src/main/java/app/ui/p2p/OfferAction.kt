package app.ui.p2p

/**
 * A step of the P2P trade flow (Buy, GeneratedOffer, Transfer, ToBeReceived, CompletedOffer, ChatMessage, BeforeCancel,
 * Cancel, CancelledOffer, Rating, Appeal), each carrying the trade offer it is about.
 */
sealed class OfferAction
