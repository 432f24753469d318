package com.lib.anchor.viewmodel

import com.lib.live.viewmodel.LiveViewModel

/**
 * The video call request's success handler: the view model may send a call again, then the answer
 * goes to [handler] (the failure side, AnchorLambda case 10, clears the same flag).
 */
class AnchorVideoCallback(private val viewModel: LiveViewModel, private val handler: (Any?) -> Any?, val kind: Int) :
    (Any?, Boolean) -> Any? {
    override fun invoke(data: Any?, isCache: Boolean): Any? {
        viewModel.isRequesting = false
        return handler(data)
    }
}
