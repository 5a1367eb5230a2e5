// Stand-in for a Data Matrix encoder's look-ahead: which mode the text from a position is best encoded in.
package barcode

object ModeLookahead {
    const val ASCII = 0
    const val C40 = 1

    // C40 while the next character is a space, digit or capital letter; ASCII otherwise.
    @JvmStatic
    fun nextMode(message: CharSequence, pos: Int, currentMode: Int): Int {
        if (pos >= message.length) return currentMode
        val c = message[pos]
        return if (c == ' ' || c in '0'..'9' || c in 'A'..'Z') C40 else ASCII
    }
}
