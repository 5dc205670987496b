package paragraph

import text.TextLayoutCache

/**
 * Stands for ui-text's internal AndroidParagraphIntrinsics (plain class): the font resolver a paragraph's spans use,
 * and the chain of mutable typefaces resolved so far.
 */
class ParagraphIntrinsics(val fontFamilyResolver: Any) {
    var resolvedTypefaces: TextLayoutCache? = null
}
