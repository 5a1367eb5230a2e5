// Stand-in for Material's theme attribute resolution (newer than the served 1.2.1), as utils.AppUtils calls it.
package theme

import android.content.Context
import android.util.TypedValue

object AttrResolver {
    @JvmStatic
    fun resolve(context: Context, attrId: Int): TypedValue? {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(attrId, typedValue, true)) typedValue else null
    }

    @JvmStatic
    fun resolveOrThrow(context: Context, attrId: Int, componentName: String?): TypedValue =
        resolve(context, attrId) ?: throw IllegalArgumentException(
            "$componentName requires a value for the ${context.resources.getResourceName(attrId)} attribute to be set in your app theme."
        )
}
