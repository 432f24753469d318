// Stand-in for fondesa recycler-view-divider's divider size provider, in the package that the app
// imports the divider builder from: the thickness of a divider, in pixels.
package ui.divider

interface DividerSize {
    fun value(): Int
}
