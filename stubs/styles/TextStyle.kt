// Stand-in for a subtitle library's text style: inherit fills the properties this style has not set.
package styles

class TextStyle {
    var fontFamily: String? = null
    var fontColor: Int? = null
    var fontSize: Float? = null
    var bold: Boolean? = null
    var italic: Boolean? = null

    fun inherit(other: TextStyle?): TextStyle {
        if (other != null) {
            fontFamily = fontFamily ?: other.fontFamily
            fontColor = fontColor ?: other.fontColor
            fontSize = fontSize ?: other.fontSize
            bold = bold ?: other.bold
            italic = italic ?: other.italic
        }
        return this
    }
}
