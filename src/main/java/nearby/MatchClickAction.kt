package nearby

/** The nearby heads' name for the match tab's click callbacks (kind 4 there). */
typealias MatchClickAction = clickactions.MatchClickAction
