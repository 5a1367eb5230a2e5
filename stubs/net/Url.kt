// Stand-in for an HTTP client's URL type and its cookie store, load side, as utils.AppUtils uses them.
package net

class Url(val value: String) {
    override fun toString() = value
}

interface UrlCallback {
    fun load(url: Url)
}
