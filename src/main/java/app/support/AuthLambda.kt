package app.support

/** The delivery state of a message the user sent. */
enum class AuthLambda { NONE, SENDING, SENT, FAILED }

/** The chat jobs' name for the delivery state. */
typealias MessageStatus = AuthLambda
