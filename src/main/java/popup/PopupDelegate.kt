package popup

/** A popup that hands its button's action on (ActionInvoker kind 19 runs it). */
interface PopupDelegate {
    val onAction: (() -> Any?)?
}
