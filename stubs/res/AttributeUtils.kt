package res

import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

/** Stands for androidx.core's TypedArrayUtils (hasAttribute: whether the XML element declares the attribute). */
object AttributeUtils {
    @JvmStatic
    fun hasAttribute(parser: XmlPullParser, attrName: String): Boolean = TypedArrayUtils.hasAttribute(parser, attrName)
}
