/*
 * Receives the reply of an RPC that fetches actions for a LoginPresenter. A good reply is saved to
 * ActionStore before the presenter is told the actions are loaded. A bad reply or a network
 * failure closes the presenter's view with result -1.
 */
package com.didi.unifylogin.base.fiftyonefieuxra;

import com.didi.unifylogin.base.action.ActionStore;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didichuxing.foundation.rpc.fiftyonekjqok;

import java.io.IOException;

class ResponseCallback implements fiftyonekjqok.fiftyonegpkckkuzs_2<ActionResponse> {

    final LoginPresenter owner;

    ResponseCallback(LoginPresenter presenter) {
        owner = presenter;
    }

    @Override
    public void onSuccess(ActionResponse actionResponse) {
        handleResponse(actionResponse);
    }

    public void handleResponse(ActionResponse actionResponse) {
        // errno 0 is the only success; a null response or any nonzero errno takes the close path.
        if (actionResponse != null && actionResponse.errno == 0) {
            ActionStore.save(actionResponse.actions);
            owner.onActionsLoaded();
        } else {
            owner.view.finishWithResult(-1);
        }
    }

    @Override
    public void onFailure(IOException ioException) {
        owner.view.finishWithResult(-1);
        ioException.printStackTrace();
    }
}
