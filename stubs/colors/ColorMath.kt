// Stand-in for androidx.core's ColorUtils internals: its per-thread scratch array, compositing, alpha.
package colors

import androidx.core.graphics.ColorUtils

object ColorMath {
    @JvmField
    val tempArray = ThreadLocal<DoubleArray>()

    @JvmStatic
    fun composite(foreground: Int, background: Int) = ColorUtils.compositeColors(foreground, background)

    @JvmStatic
    fun withAlpha(color: Int, alpha: Int) = ColorUtils.setAlphaComponent(color, alpha)
}
