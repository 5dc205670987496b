/*
 * Block of unordered list items, one string per bullet, for support content.
 */
package app.support

data class BulletList(val items: List<String>) : ContentBlock()
