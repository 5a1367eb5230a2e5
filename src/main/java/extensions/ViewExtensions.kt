/*
 * Provides Kotlin extension shortcuts that forward to ViewUtils; the four click names all call the
 * same ViewUtils.setOnClick, so they behave alike.
 */
package extensions

import android.view.MotionEvent
import android.view.View
import app.util.ViewUtils

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.gone() = ViewUtils.gone(this)

fun View.setOnClick(block: (View) -> Unit) = ViewUtils.setOnClick(this, block)

fun View.singleClick(block: (View) -> Unit) = ViewUtils.setOnClick(this, block)

fun View.viewClick(block: (View) -> Unit) = ViewUtils.setOnClick(this, block)

fun View.onClick(block: (View) -> Unit) = ViewUtils.setOnClick(this, block)

/**
 * A tap callback that also receives the MotionEvent, fired by TouchHelper.blockingTouch.
 */
interface OnTouchClickListener {
    fun onClick(v: View, event: MotionEvent)
}
