// Stand-in for an HTTP client's cookie store, save side, as utils.AppUtils implements it.
package listeners

import net.Url

interface UrlListener {
    fun save(url: Url, list: List<*>)
}
