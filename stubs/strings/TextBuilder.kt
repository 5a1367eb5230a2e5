// Stand-in for an outlined string concatenation (prefix then number), as utils.AppUtils calls it.
package strings

object TextBuilder {
    @JvmStatic
    fun build(capacity: Int, prefix: String, index: Int) = StringBuilder(capacity).append(prefix).append(index).toString()
}
