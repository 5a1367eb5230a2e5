/*
 * volume and selected are vars, so an item changes in place; equality compares all six fields.
 */
package model

/** One background sound; path is its raw resource, -1 for none. The 2-argument form is its adjustment row. */
data class BackgroundItem(
    val id: Int,
    val image: Int,
    val name: String,
    var volume: Int,
    val path: Int,
    var selected: Boolean
) {
    constructor(id: Int, path: Int) : this(id, -1, "", 50, path, false)
}
