// Stand-in for a JSON library's object constructor (a factory of empty maps), as utils.AppUtils implements it.
package construct

interface Factory {
    fun create(): Any
}

class ObjectMap<K, V> : LinkedHashMap<K, V>()
