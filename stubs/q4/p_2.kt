package q4

/** Obfuscated q4.p_2: okio's ForwardingTimeout; e = the timeout it forwards to. */
class p_2(@JvmField var e: K_2) : K_2()
