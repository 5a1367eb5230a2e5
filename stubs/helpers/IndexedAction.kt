// Stand-in for a library's action selected by an index, as utils.AppUtils holds an instance of it.
package helpers

class IndexedAction(val index: Int)
