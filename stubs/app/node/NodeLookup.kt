package app.node

import app.model.FlowScope

/** Stands for reaching the pointer-input node behind a scope (its settings = the node's ViewConfiguration): the scope reads them itself. */
object NodeLookup {
    fun nodeOf(scope: FlowScope): FlowScope = scope
}
