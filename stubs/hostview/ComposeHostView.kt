package hostview

/** The compiled form's name for androidx.compose.ui.platform.AbstractComposeView. */
typealias ComposeHostView = androidx.compose.ui.platform.AbstractComposeView

/** The compiled form's name for androidx.customview.poolingcontainer.PoolingContainerListener. */
typealias PoolListener = androidx.customview.poolingcontainer.PoolingContainerListener
