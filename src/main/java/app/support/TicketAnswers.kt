package app.support

/** The answers to the top questions, keyed by question. */
@Suppress("UNCHECKED_CAST")
val ticketAnswers: Map<String, List<ContentBlock>>
    get() = SupportCatalog.ticketAnswers as Map<String, List<ContentBlock>>
