// Stand-in for a reflection library's class descriptor, as utils.AppUtils passes it around.
package descriptors

import builtins.BuiltIns
import names.QualifiedName

class ClassSymbol(val fqName: QualifiedName, val builtIns: BuiltIns) {
    override fun toString() = fqName.name
}
