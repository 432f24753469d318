package com.lib.anchor.viewmodel

/** The name the incoming-call screen's view model (Java) uses for [AnchorResultCallback]. */
class AnchorCallback(handler: (Any?) -> Any?, kind: Int) : AnchorResultCallback(handler, kind)
