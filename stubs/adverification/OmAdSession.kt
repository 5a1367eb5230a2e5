// Stand-in for an ad-verification SDK's ad session (started / finished, its configuration's type), as utils.AppUtils checks it.
package adverification

enum class AdSessionType { DISPLAY, NATIVE, HTML_DISPLAY, VIDEO, AUDIO }

class AdSessionConfiguration(val type: AdSessionType)

class OmAdSession(val configuration: AdSessionConfiguration) {
    var started = false
    var finished = false
}
