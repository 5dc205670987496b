package app.ui.screens2

/** The KYC profile field whose picker is open (residence, issuing country, ID type); NONE when none is. */
enum class ProfileInfo { NONE, RESIDENCE, ISSUING, IDTYPE }
