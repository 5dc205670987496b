package app.support

import kotlin.jvm.internal.Ref

internal class FollowChipPickHandler(
    private val callbackHolder: Ref.ObjectRef<(String, String, String) -> Unit>,
    private val category: String,
    private val label: String,
) : (String) -> Unit {
    /**
     * The holder is read on each pick, not at construction, so a callback assigned later is used.
     */
    override fun invoke(picked: String) {
        // The holder backs a lateinit callback that may not be assigned yet.
        val callback = callbackHolder.element
            ?: throw UninitializedPropertyAccessException("lateinit property onFollowChip has not been initialized")
        callback(picked, category, label)
    }
}
