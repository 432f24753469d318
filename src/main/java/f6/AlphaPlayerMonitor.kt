package f6

/** Monitor of the alpha-video player that its host (e0_2 kind 9) hands the controller; nothing acts on it here. */
class AlphaPlayerMonitor(@JvmField val kind: Int)
