// Stand-in for fondesa recycler-view-divider's divider style, in the package that the app imports
// it from: the colour and thickness (pixels) of the dividers.
package ui.divider

class DividerStyle(val color: Int, val size: Int)
