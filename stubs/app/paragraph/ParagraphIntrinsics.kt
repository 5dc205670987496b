package app.paragraph

import app.font.FontFamilyResolver

/** Stands for Compose's AndroidParagraphIntrinsics (internal) as its typeface resolver reads it. */
class ParagraphIntrinsics(val fontFamilyResolver: FontFamilyResolver) {
    var resolvedTypefaces: Any? = null
}
