// Stand-in for a reflection library's map between Java classes, Kotlin classes and the read-only / mutable
// collection pairs, as utils.AppUtils reads it.
package classmap

import names.ClassId
import names.QualifiedName

object ClassMapping {
    private val collections = listOf("Iterable", "Collection", "List", "Set", "Map", "ListIterator", "Iterator")

    @JvmField
    val readOnlyToMutable: Map<QualifiedName, QualifiedName> = collections.associate {
        QualifiedName("kotlin.collections.$it") to QualifiedName("kotlin.collections.Mutable$it")
    }

    private val javaToKotlin: Map<QualifiedName, QualifiedName> = collections.associate {
        QualifiedName(if (it == "Iterable") "java.lang.Iterable" else "java.util.$it") to QualifiedName("kotlin.collections.$it")
    } + listOf("Object" to "Any", "String" to "String", "CharSequence" to "CharSequence", "Throwable" to "Throwable", "Number" to "Number").associate {
        QualifiedName("java.lang.${it.first}") to QualifiedName("kotlin.${it.second}")
    }

    @JvmStatic
    fun toKotlinClassId(fqName: QualifiedName): ClassId? = javaToKotlin[fqName]?.let { ClassId(it) }
}
