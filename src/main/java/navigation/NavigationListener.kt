package navigation

/** The screen that the bottom tab bar reports its tab changes to. */
interface NavigationListener
