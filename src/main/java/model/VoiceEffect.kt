/*
 * pitch, speed, amplify and selected are mutable, so a preset changes in place; selected is
 * nullable, and the 4-argument form sets it to false.
 */
package model

/** One effect preset; the 4-argument form is an effect's adjustment row (no picture, no name). */
data class VoiceEffect(
    val id: Int,
    val image: Int,
    val name: String,
    var pitch: Int,
    var speed: Int,
    var amplify: Int,
    var selected: Boolean?
) {
    constructor(id: Int, pitch: Int, speed: Int, amplify: Int) : this(id, -1, "", pitch, speed, amplify, false)
}
