/*
 * Sends accept and refuse requests for a call and loads a user's info, all through
 * ViewModelRequests.launchRequest with a request object, a success callback and a failure
 * callback. Accept and refuse both post a body built from the single pair call_id to the given id.
 * Each is guarded by its own flag, so once a flag is set, further calls to that method send
 * nothing until the flag is cleared.
 */
package com.lib.live.viewmodel;

import app.callbacks.ProviderSupplier;

import app.routing.ActionHandler;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModel;

import com.lib.common.component.ViewModelRequests;
import com.lib.common.utils.RequestBodyFactory;
import com.lib.live.activity.WaitAnswerAction;
import com.lib.live.activity.WaitAnswerHandler;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import okhttp3.RequestBody;

public final class AnswerViewModel extends ViewModel {

    public int callId;

    public boolean accepted = false; // 标记是否已发送接听请求
    public boolean refused = false; // 标记是否已发送拒绝请求


    /**
     * The refused flag is set before the request is launched, so repeated calls send no second
     * refuse request; only a failed one clears it, to be sent again.
     */
    public static void refuseAnswer(AnswerViewModel viewModel, int callId) {
        ActionHandler onSuccess = new ActionHandler(26);
        ProviderSupplier onError = new ProviderSupplier(18);
        if (!viewModel.refused) {
            viewModel.refused = true;
            // For callId 42 the map is {call_id=42}, which RequestBodyFactory turns into the body
            // for the refuse request.
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>("call_id", callId);
            RequestBody body = RequestBodyFactory.create(MapsKt.mapOf(pairs));
            ViewModelRequests.launchRequest(viewModel, new AnswerViewModel$refuseAnswer$3(body, null), new SuccessCallback(viewModel, onSuccess, 0), new FailureCallback(viewModel, onError, 0), 8);
        }
    }

    public final void acceptAnswer(int callId, WaitAnswerHandler onSuccess, WaitAnswerAction onError) {
        if (!accepted) {
            // Set before launching, so a second call made while the flag is true sends no request;
            // the passed callbacks are wrapped in SuccessCallback and FailureCallback with 1,
            // where refuse uses 0.
            accepted = true;
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>("call_id", callId);
            RequestBody body = RequestBodyFactory.create(MapsKt.mapOf(pairs));
            ViewModelRequests.launchRequest(this, new AnswerViewModel$acceptAnswer$3(body, null), new SuccessCallback(this, onSuccess, 1), new FailureCallback(this, onError, 1), 8);
        }
    }

    /**
     * onSuccess is cast to WaitAnswerHandler, so any other function throws ClassCastException.
     */
    public final void loadUserInfo(Function1 onSuccess, int targetUserId) {
        ViewModelRequests.launchRequest(this, new AnswerViewModel$getUserInfo$2(targetUserId, null), new com.lib.anchor.viewmodel.AnchorCallback((WaitAnswerHandler) onSuccess, 9), new ActionHandler(27), 8);
    }

}
