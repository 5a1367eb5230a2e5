// Stand-in for a constraint-layout solver's widget, its anchors and its container, as utils.AppUtils lays them out.
package widgets

import solver.Variable

class Anchor {
    var margin = 0
    var variable: Variable? = null
}

open class Widget {
    var horizontalResolution = -1
    var verticalResolution = -1
    val dimensionBehaviors = IntArray(2)
    val leftAnchor = Anchor()
    val topAnchor = Anchor()
    val rightAnchor = Anchor()
    val bottomAnchor = Anchor()
    val baselineAnchor = Anchor()
    var x = 0
    var y = 0
    var width = 0
    var height = 0
    var minWidth = 0
    var minHeight = 0
    var baselineDistance = 0
    var visibility = 0
}

class WidgetContainer : Widget() {
    fun currentWidth() = width

    fun currentHeight() = height
}
