// Stand-in for a Data Matrix encoder's mode interface, as utils.AppUtils's C40 encoder implements it.
package encoder

interface Encoder {
    fun encode(encodeContext: EncodeContext)
}
