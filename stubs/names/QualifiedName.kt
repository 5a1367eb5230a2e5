// Stand-in for a reflection library's fully qualified class name and class id, as utils.AppUtils uses them.
package names

data class QualifiedName(val name: String) {
    override fun toString() = name
}

class ClassId(private val fqName: QualifiedName) {
    fun toFqName() = fqName
}
