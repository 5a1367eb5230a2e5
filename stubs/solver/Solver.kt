// Stand-in for a constraint-layout linear system: a variable per anchor, fixed by equalities.
package solver

import widgets.Anchor

class Variable(val anchor: Anchor) {
    var value = 0
}

class Solver {
    /**
     * Unlike constraint-layout's system, which stores the variable it creates on the anchor, this
     * returns a new, unstored Variable on each call while anchor.variable is null.
     */
    fun createVariable(anchor: Anchor): Variable = anchor.variable ?: Variable(anchor)

    fun addEquality(variable: Variable?, value: Int) {
        variable!!.value = value
    }
}
