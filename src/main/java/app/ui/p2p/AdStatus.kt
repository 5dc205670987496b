package app.ui.p2p

/** An ad's state on the P2P market: listed (ONLINE), paused (OFFLINE) or removed (DELETED). */
enum class AdStatus { ONLINE, OFFLINE, DELETED }
