/*
 * Exposes this app's business services to the SDK, with the class registered as the BusinessApi
 * provider. It hands out two delegates that are created once per instance: a holder for
 * order-selector LiveData and a driver API. The driver API registers itself for account login and
 * refresh events as soon as it is built. It answers config queries by reading
 * BizServerConfig.getConfig(). A login starts a config fetch, and a driver-info refresh request
 * triggers a config refresh.
 */
package com.peltelin.driver.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.didi.sdk.business.api.AccountEvents;
import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.BusinessApiRegistry;
import com.didi.sdk.business.api.orderselector.OrderSelectorServiceProvider;
import com.didi.sdk.tools.utils.TimeUtils;
import com.didichuxing.foundation.service.annotation.ServiceProvider;
import com.didichuxing.security.safecollector.SecurityCollector;

import org.json.JSONArray;

@ServiceProvider(value = BusinessApi.class)
public class BusinessApiImpl implements BusinessApi {
    /**
     * Both delegates are final and created with the instance, so every getOrderSelector and
     * getEventListener call returns the same object.
     */
    private  final BusinessApi.OrderSelector selectorHolder = new OrderSelectorHolder();
    /**
     * Building DriverBusinessApi registers it with BusinessApiRegistry, so each new
     * BusinessApiImpl adds one more registered listener pair.
     */
    private  final BusinessApi.DriverApi driverApi = new DriverBusinessApi();

    @Override
    public String getSecurityInfo() {
        // Collected afresh on each call and not cached here.
        return SecurityCollector.collect();
    }

    @NonNull
    @Override
    public BusinessApi.OrderSelector getOrderSelector() {
        return selectorHolder;
    }

    @NonNull
    @Override
    public BusinessApi.DriverApi getEventListener() {
        return this.driverApi;
    }

    @Override
    public String getChannel() {
        return "";
    }

    /**
     * A plain holder: both LiveData fields stay null until their setters run, so callers of the
     * getters must expect null before that. The setters store the given reference as it is.
     */
    private static class OrderSelectorHolder extends BusinessApi.BaseImpl
                                               implements BusinessApi.OrderSelector {

        private LiveData<OrderSelectorServiceProvider.OrderSelectorInfo> orderSelectorData;
        private LiveData<OrderSelectorServiceProvider.CyborgDiversionInfo> cyborgDiversionInfo;

        @Override
        public LiveData<OrderSelectorServiceProvider.OrderSelectorInfo> getOrderSelectorData() {
            return orderSelectorData;
        }

        @Override
        public void setOrderSelectorData(LiveData<OrderSelectorServiceProvider.OrderSelectorInfo> orderSelectorData) {
            this.orderSelectorData = orderSelectorData;
        }

        @Override
        public LiveData<OrderSelectorServiceProvider.CyborgDiversionInfo> getCyborgDiversionInfo() {
            return cyborgDiversionInfo;
        }

        @Override
        public void setCyborgDiversionInfo(LiveData<OrderSelectorServiceProvider.CyborgDiversionInfo> cyborgDiversionInfo) {
            this.cyborgDiversionInfo = cyborgDiversionInfo;
        }
    }

    static class DriverBusinessApi extends BusinessApi.BaseImpl
            implements BusinessApi.DriverApi,
            AccountEvents.LoginListener,
            AccountEvents.RefreshListener {

        /**
         * The casts select the register overload for each listener interface, because this class
         * implements both. Registering in the constructor means events reach the object from
         * creation on.
         */
        public DriverBusinessApi() {
            BusinessApiRegistry.getInstance().register((AccountEvents.RefreshListener) this);
            BusinessApiRegistry.getInstance().register((AccountEvents.LoginListener) this);
        }

        //同步司机状态
        @Override
        public void syncDriverInfo() {
            BizServerConfig.getConfig().sync();
        }


        @Override
        public void fetchConfig(@Nullable BusinessApi.DriverApi.FetchCallback listener) {
            // Each call builds a new TaskDispatcher with the default MAIN thread type and runs a
            // ListenerTask that wraps this API and the listener. The listener may be null, as it
            // is on login.
            new TaskDispatcher().execute(new ListenerTask(this, listener));
        }

        @Override
        public void refreshConfig() {
            BizServerConfig.getConfig().refresh();
        }

        @Override
        public long getLocalTime() {
            // This is the device clock from TimeUtils, whereas getServerTime reads the time held
            // in the config.
            return TimeUtils.getCurrentTime();
        }

        @Override
        public long getDriverTimestamp() {
            return BizServerConfig.getConfig().getDriverTimestamp();
        }

        @Override
        public boolean isDriverFlagSet() {
            return BizServerConfig.getConfig().isDriverFlagSet();
        }

        @Override
        public String getNearestAccount() {
            return BizServerConfig.getConfig().getNearestAccount();
        }

        @Override
        public String getDriverBusinessId() {
            return BizServerConfig.getConfig().getDriverBusinessId();
        }

        @Override
        public JSONArray getAboutInfo() {
            // The about info is read from the config as a JSON array under the "about_info" key.
            return BizServerConfig.getConfig().getJsonArray("about_info");
        }

        @Override
        public String getCityName() {
            return BizServerConfig.getConfig().getCityName();
        }

        @Override
        public String getCompany() {
            return BizServerConfig.getConfig().getCompany();
        }

        @Override
        public long getPollInterval() {
            return BizServerConfig.getConfig().getPollInterval();
        }

        @Override
        public long getServerTime() {
            return BizServerConfig.getConfig().getServerTime();
        }

        @Override
        @Nullable
        public String getQrcodeUrl() {
            return BizServerConfig.getConfig().getQrcodeUrl();
        }

        @Override
        public long getDoubleIdentity() {
            // Returns the config's double-identity time value.
            return BizServerConfig.getConfig().getDoubleIdentityTime();
        }

        @Override
        public String getDriverPhotoUrl() {
            return BizServerConfig.getConfig().getDriverPhotoUrl();
        }

        @Override
        public int getDriverCityId() {
           return BizServerConfig.getConfig().getDriverCityId();
        }


        @Override
        public void addDriverInfoListener(BusinessApi.DriverApi.DriverInfoListener listener) {

        }

        @Override
        public void removeDriverInfoListener(BusinessApi.DriverApi.DriverInfoListener listener) {


        }

        @Override
        public String getConfigValue(String key) {
            return BizServerConfig.getConfig().getValue(key);
        }

        @Override
        public String getDriverCurrentCityName() {
            return BizServerConfig.getConfig().getDriverCurrentCityName();
        }

        @Override
        public JSONArray getBroadOrderAnim(String key) {
            // A switch on a String throws NullPointerException when the key is null. Only
            // "broad_order_anim" is served from the config; any other key falls back to the
            // BaseImpl default.
            switch (key) {
                case "broad_order_anim":
                    return BizServerConfig.getConfig().getBroadOrderAnimList();
                default:
                    return super.getBroadOrderAnim(key);
            }
        }

        /**
         * 登录获取司机端配置
         * @param isLogin logged
         */
        @Override
        public void onLoginStateChanged(boolean isLogin) {
            // Only a transition to logged in fetches config, with no callback. A logout does
            // nothing here.
            if(isLogin) {
                fetchConfig((BusinessApi.DriverApi.FetchCallback) null);
            }
        }

        @Override
        public void refreshDriverInfo() {
            // Uses the same path as refreshConfig, so both triggers behave alike.
            refreshConfig();
        }


    }

}
