/*
 * Holds a selection's start and end anchors and whether its handles crossed.
 */
package app.async

data class Selection(
  val start: AnchorInfo,
  val end: AnchorInfo,
  val handlesCrossed: Boolean
)
