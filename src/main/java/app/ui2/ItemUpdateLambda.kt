package app.ui2

import androidx.compose.runtime.Composer
import bridge.RecomposeScopeImplKt.updateChangedFlags
import app.grid.GridItemProvider
import app.lazylayout.ItemProvider
import app.pager.PagerItemProvider
import app.ui.invokeComposable
import app.ui.p2p.PrimaryButton

/** Restart lambda that recomposes a lazy layout item or the order screen's action link. */
internal class `ItemUpdateLambda` private constructor(
    private val kind: Int,
    private val payload: Any?,
    private val `index`: Int,
    private val argument: Any?,
    private val `changed`: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * kind 0, 1 or 2 selects a list, grid or pager provider. The item key travels in argument.
     */
    constructor(provider: ItemProvider, `index`: Int, key: Any?, `changed`: Int, kind: Int) :
        this(kind, provider, `index`, key, `changed`)

    // For the action link, index holds the changed flags and changed the defaults mask.
    constructor(text: String, onClick: () -> Unit, `changed`: Int, defaults: Int) :
        this(3, text, `changed`, onClick, defaults)

    /**
     * The flags captured at creation are used. The p2 value is read only to check that it is a
     * Number.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        when (kind) {
            0 -> {
                val flags = updateChangedFlags(`changed` or 0b0001)
                (payload as LazyListItemProviderImpl).item(`index`, argument, composer, flags)
                return
            }
            1 -> {
                val flags = updateChangedFlags(`changed` or 0b0001)
                (payload as GridItemProvider).item(`index`, argument, composer, flags)
                return
            }
            2 -> {
                val flags = updateChangedFlags(`changed` or 0b0001)
                (payload as PagerItemProvider).item(`index`, argument, composer, flags)
                return
            }
        }

        // Bit 0 is set so the restarted action link does not skip.
        val flags = updateChangedFlags(`index` or 0b0001)
        @Suppress("UNCHECKED_CAST")
        val onClick = argument as () -> Unit
        // changed holds the defaults mask here; the order screens' action button has no defaults left to fill.
        invokeComposable(composer, flags) { PrimaryButton(payload as String, onClick) }
    }
}
