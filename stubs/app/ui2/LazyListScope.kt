package app.ui2

/** Stands for LazyListScope as SectionBuilderLambda names it. */
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
