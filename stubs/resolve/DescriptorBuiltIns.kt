// Stand-in for a reflection library's lookup of the built-ins a descriptor belongs to, as utils.AppUtils calls it.
package resolve

import descriptors.ClassSymbol

object DescriptorBuiltIns {
    @JvmStatic
    fun builtInsOf(classSymbol: ClassSymbol) = classSymbol.builtIns
}
