package function

/** An action with no argument. */
typealias Callback = () -> Unit
