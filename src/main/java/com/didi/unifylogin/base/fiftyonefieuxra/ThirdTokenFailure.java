/*
 * Runs after a third-party login token could not be fetched, reaching the presenter's view,
 * context and message through its TokenCallback. It first shows the generic login-failure message
 * and records the failure. In the one-key bind scene it then goes to the bind-phone state. After
 * repeated one-key failures with other login methods enabled, it offers a dialog to log in another
 * way. Otherwise it shows the token error.
 */
package com.didi.unifylogin.base.fiftyonefieuxra;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginSwitch;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.store.ThirdLoginStore;
import com.didi.unifylogin.utils.LoginLog;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.TrackEvent;

class ThirdTokenFailure implements Runnable {

    final LoginPresenter.TokenCallback owner;

    ThirdTokenFailure(LoginPresenter.TokenCallback callback) {
        owner = callback;
    }

    @Override
    public void run() {
        owner.owner.view.showMessage(owner.owner.context.getString(R.string.login_unify_login_fail));
        ThirdLoginStore.recordFailure();
        LoginLog.write(owner.owner.tag + "getThirdPartyToken() onFailure :" + (owner.owner.message != null ? owner.owner.message.getScene().getValue() : null) + "  " + owner.thirdParty.isOneKey());
        //一键绑定场景下获取token失败，跳转绑定界面
        if (owner.owner.message != null && owner.owner.message.getScene() == LoginScene.SCENE_THIRD_ONE_BIND_LOGIN
                && owner.thirdParty.isOneKey()) {
            owner.owner.view.showError(R.string.login_unify_onekey_get_token_error);
            new TrackEvent("pub_authorized_login_oauth_fail_sw").send();
            owner.owner.goToState(LoginState.STATE_BIND_THIRD_PHONE);

            // Returning here keeps the fallback token error at the end from also being shown.
            return;
        }

        //获取token失败了
        if (owner.thirdParty.isOneKey()) {

            if (ThirdLoginStore.isEnabled()) {
                // Requires more than two recorded failures and other login methods switched on;
                // fewer failures fall through to the plain error.
                if (ThirdLoginStore.getFailureCount() > 2 && LoginSwitch.isOtherLoginEnabled()) {
                    // Token source for tracking: 2 when the provider is named oneKeyCL, 1 for any
                    // other one-key provider.
                    int tokenFrom = "oneKeyCL".equals(owner.thirdParty.getName()) ? 2 : 1;
                    new TrackEvent("pub_passport_app_login_other_sw").put("token_from", tokenFrom).send();
                    owner.owner.view.showDialog(
                            owner.owner.context.getString(R.string.login_unify_login_authorize_failed),
                            owner.owner.context.getString(R.string.login_unify_login_with_other_way),
                            owner.owner.context.getString(R.string.login_unify_third_hint),
                            owner.owner.context.getString(R.string.login_unify_third_party_cancel_btn),
                            new ConfirmListener(this), new CancelListener(this));
                    // Returning skips the fallback error; the dialog's confirm and cancel
                    // listeners handle what comes next.
                    return;
                }
            }
        }

        //取token错误，提示错误信息
        owner.owner.view.showError(R.string.login_unify_onekey_get_token_error);
    }
}
