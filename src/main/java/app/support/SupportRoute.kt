package app.support

/** The help center's fixed pages: landing, self-service catalog, ticket list and live chat. */
enum class SupportRoute : SupportDestination { Main, Catalog, Tickets, Chat }
