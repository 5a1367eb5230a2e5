// Stand-in for a library's callback selected by an index, as utils.AppUtils holds instances of it.
package callbacks

class IndexedCallback(val index: Int)
