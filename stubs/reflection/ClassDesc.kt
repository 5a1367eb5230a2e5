// Stand-in for a reflection library's JVM type descriptor of a class, as utils.AppUtils calls it.
package reflection

object ClassDesc {
    @JvmStatic
    fun desc(type: Class<*>): String = when {
        type == Void.TYPE -> "V"
        type == java.lang.Boolean.TYPE -> "Z"
        type == java.lang.Byte.TYPE -> "B"
        type == java.lang.Character.TYPE -> "C"
        type == java.lang.Short.TYPE -> "S"
        type == java.lang.Integer.TYPE -> "I"
        type == java.lang.Long.TYPE -> "J"
        type == java.lang.Float.TYPE -> "F"
        type == java.lang.Double.TYPE -> "D"
        type.isArray -> "[" + desc(type.componentType)
        else -> "L" + type.name.replace('.', '/') + ";"
    }
}
