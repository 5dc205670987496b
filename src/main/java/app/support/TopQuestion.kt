package app.support

/** The answer page of one of the top questions (a key of ticketAnswers). */
data class TopQuestion(val question: String) : SupportDestination
