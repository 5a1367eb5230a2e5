// Stand-in for a reflection library's descriptor helpers, as utils.AppUtils calls them.
package descriptorutils

import descriptors.ClassSymbol

object Descriptors {
    @JvmStatic
    fun fqNameOf(classSymbol: ClassSymbol) = classSymbol.fqName
}
