@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package node

/** Stands for androidx.compose.ui.node.ComposeUiNode (published API that Kotlin sees as internal). */
typealias UiNode = androidx.compose.ui.node.ComposeUiNode
