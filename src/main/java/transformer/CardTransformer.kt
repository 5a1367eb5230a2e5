/*
 * Scales page height and opacity with distance from the centre: at ±0.5 scaleY is 0.925 and alpha
 * 0.75, and from ±1 outward they hold at 0.85 and 0.5.
 */
package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Shrinks and fades the pages beside the current one, so they look like cards behind it. */
class CardTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val offset = 1 - abs(position).coerceAtMost(1f)
        page.scaleY = 0.85f + 0.15f * offset
        page.alpha = 0.5f + 0.5f * offset
    }
}
