// Stand-in for an ad SDK's ad format kind, as utils.AppUtils maps it to an int.
package ads

enum class AdKind { BANNER, INTERSTITIAL, REWARDED }
