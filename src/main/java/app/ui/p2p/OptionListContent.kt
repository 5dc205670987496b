/*
 * Supplies the item-building lambda for a LazyColumn in one of two layouts. Kind 0 emits a fixed
 * sequence: header, overview and shortcuts sections, the three option groups from primaryOptions,
 * secondaryOptions and extraOptions, footer actions, a footer bound to state, and a spacer. Kind 1
 * emits one ResultRow per element of the list in state.
 */
package app.ui.p2p

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

// Fills a LazyColumn; [kind] is set by the constructor that was used.
class OptionListContent private constructor(
    private val kind: Int,
    private val onSelect: (String) -> Unit,
    private val title: String,
    private val state: MutableState<*>
) : (LazyListScope) -> Unit {

    /**
     * Only the parameter order tells the constructors apart: callback first gives kind 0.
     */
    constructor(onSelect: (String) -> Unit, title: String, state: MutableState<*>) :
        this(0, onSelect, title, state)

    /**
     * State first gives kind 1, where state.value must hold a List.
     */
    constructor(state: MutableState<*>, onSelect: (String) -> Unit, title: String) :
        this(1, onSelect, title, state)

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                scope.item { ListHeader(onSelect, title) }
                scope.item { OverviewSectionTitle() }
                scope.item { OverviewCard(onSelect) }
                scope.item { ShortcutsSectionTitle() }
                scope.item { ShortcutsCard(onSelect) }
                scope.item { PrimarySectionTitle() }
                scope.items(primaryOptions.size) { index -> OptionRow(primaryOptions[index], onSelect) }
                scope.item { SecondarySectionTitle() }
                scope.items(secondaryOptions.size) { index -> OptionRow(secondaryOptions[index], onSelect) }
                scope.item { ExtraSectionTitle() }
                scope.items(extraOptions.size) { index -> OptionRow(extraOptions[index], onSelect) }
                scope.item { FooterActions(onSelect) }
                scope.item { StateFooter(state) }
                scope.item { ListBottomSpacer() }
            }
            else -> {
                // Read once per build; a value that is not a List throws ClassCastException here,
                // and an empty list adds no rows.
                val values = state.value as List<*>
                scope.items(values) { item -> ResultRow(item, onSelect, title) }
            }
        }
    }
}
