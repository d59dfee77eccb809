/*
 * Supplies the device id service by handing back DeviceUtils.getDeviceId() on each call.
 */
package com.peltelin.driver.config;

import com.didichuxing.foundation.service.annotation.ServiceProvider;
import com.peltelin.driver.sdk.service.DeviceIdService;
import com.peltelin.driver.util.DeviceUtils;

@ServiceProvider(value = DeviceIdService.class)
public class DeviceIdProvider implements DeviceIdService {
    @Override
    public String getDeviceId() {
        return DeviceUtils.getDeviceId();
    }
}
