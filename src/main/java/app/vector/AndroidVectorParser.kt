/*
 * Wraps an XML resource parser and accumulates, in config, the changing-configuration bits of each
 * TypedArray read through readFloat. readFloat returns the array's float only when the parser
 * reports the named attribute, and the fallback otherwise. It merges the array's bits in both
 * cases. Equality, hash and text form use both the parser and the accumulated bits.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import res.AttributeUtils

public class AndroidVectorParser(public val xmlParser: XmlResourceParser) {
    /**
     * Only grows, because bits are OR-ed in and never cleared. After reads with masks 0x1 and 0x4
     * it holds 0x5.
     */
    public var config: Int = 0

    public fun readFloat(
        typedArray: TypedArray,
        propertyName: String,
        resourceId: Int,
        fallback: Float,
    ): Float =
        (if (AttributeUtils.hasAttribute(xmlParser, propertyName)) typedArray.getFloat(resourceId, fallback) else fallback)
            .also { addConfig(typedArray.changingConfigurations) }
    public fun addConfig(config: Int) {
        this.config = this.config or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        return xmlParser == other.xmlParser &&
            config == other.config
    }

    /**
     * Uses the same two fields as equals, so the hash changes whenever config gains new bits.
     */
    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, " +
            "config=$config)"
    }
}
