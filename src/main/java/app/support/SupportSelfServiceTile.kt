package app.support

/**
 * A self-service tool: its [label], the [kind] of a tool that has its own page (null for the generic
 * page) and a [description] (null gives a sentence built from the label).
 */
data class SupportSelfServiceTile(val label: String, val kind: String?, val description: String?) {
    /** The catalog's form with a defaults mask: bit 2 leaves [kind] out, bit 4 [description]. */
    constructor(label: String, kind: String?, description: String?, defaults: Int) : this(
        label,
        if (defaults and 2 != 0) null else kind,
        if (defaults and 4 != 0) null else description,
    )
}
