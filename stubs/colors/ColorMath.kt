// Stand-in for androidx.core's ColorUtils internals: its per-thread scratch array.
package colors

object ColorMath {
    @JvmField
    val tempArray = ThreadLocal<DoubleArray>()
}
