// Stand-in for a reflection library's built-in class table, as utils.AppUtils looks classes up in it.
package builtins

import descriptors.ClassSymbol
import names.QualifiedName

class BuiltIns {
    private val classes = HashMap<QualifiedName, ClassSymbol>()

    fun classByFqName(fqName: QualifiedName): ClassSymbol = classes.getOrPut(fqName) { ClassSymbol(fqName, this) }
}
