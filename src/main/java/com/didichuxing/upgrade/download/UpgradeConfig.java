/*
 * Holds the upgrade SDK's settings as public static, non-final fields, so every reader in the
 * process shares them and any caller may reassign them. Callers supply the app id, version code,
 * phone, device id, tokens, channel, passenger uid and city id by implementing the small nested
 * single-method interfaces and storing them in the matching fields. UpgradeInfo describes a new
 * version offered for upgrade. Nothing here checks values or orders their setup, so the fields
 * must be assigned before any code reads them.
 */
package com.didichuxing.upgrade.download;

import androidx.annotation.fiftyonejplcxgz;

import com.didichuxing.upgrade.callback.UpgradeListener;

import java.util.Map;

/**
 * 升级SDK配置信息
 */
public class UpgradeConfig {

    /**
     * Starts at 2 rather than the int default of 0; since it is static and non-final, changing it
     * affects every reader at once.
     */
    public static int mode = 2;
    /**
     * 是否打开SDK，默认关闭
     */
    public static boolean enabled;
    /**
     * appId
     */
    public static String appId = "";
    /**
     * 版本名
     */
    public static String versionName = "";
    /**
     * 监听器
     */
    public static UpgradeListener listener;
    /**
     * 升级信息接口
     */
    public static UpgradeInfo upgradeInfo;
    /**
     * appId 提供者
     */
    public static AppIdProvider appIdProvider;
    /**
     * versionCode 提供者
     */
    public static VersionCodeProvider versionCodeProvider;
    /**
     * 手机号提供者
     */
    public static PhoneProvider phoneProvider;
    /**
     * deviceId提供者
     */
    public static DeviceIdProvider deviceIdProvider;
    /**
     * token 提供者
     */
    public static TokenProvider tokenProvider;
    /**
     * didi token 提供者
     */
    public static DidiTokenProvider didiTokenProvider;
    /**
     * 通道号提供者
     */
    public static ChannelProvider channelProvider;
    /**
     * 乘客Uid提供者
     */
    public static PassengerUidProvider passengerUidProvider;
    /**
     * 城市id提供者
     */
    public static CityIdProvider cityIdProvider;
    /**
     * 覆盖率参数
     */
    public static double ratio;
    /**
     * Map 请求参数
     */
    public static Map<String, String> extras;

    /**
     * Each provider interface has one abstract method, so a lambda or anonymous class can be
     * stored in the matching field; a provider field that is never assigned stays null.
     */
    public interface AppIdProvider {
        String getAppId();
    }

    /**
     * The version code comes back as a primitive int, so unlike the String providers it cannot
     * report a missing value as null.
     */
    public interface VersionCodeProvider {
        int getVersionCode();
    }

    public interface PhoneProvider {
        String getPhone();
    }

    public interface DeviceIdProvider {
        String getDeviceId();
    }

    public interface TokenProvider {
        String getToken();
    }

    public interface DidiTokenProvider {
        String getDidiToken();
    }

    public interface ChannelProvider {
        String getChannel();
    }

    public interface PassengerUidProvider {
        String getDidiPassengerUid();
    }

    public interface CityIdProvider {
        String getCityId();
    }

    /**
     * 升级包请求内容
     */
    public interface UpgradeInfo {
        /**
         * 新版本名称
         */
        @fiftyonejplcxgz
        String getVersionName();

        /**
         * 新版本发布描述
         */
        @fiftyonejplcxgz
        String getReleaseNote();

        /**
         * 新版本下载地址
         */
        @fiftyonejplcxgz
        String getDownloadUrl();

        /**
         * 新版本号
         */
        @fiftyonejplcxgz
        int getVersionCode();
    }
}
