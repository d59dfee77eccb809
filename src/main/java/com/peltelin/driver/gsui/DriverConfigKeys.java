/*
 * Holds the string keys for driver-side configuration lookups, alongside those inherited from
 * AppConfigKeys. The keys carry no value type, so each reader decides what type a value has.
 * Lookups match these strings exactly, case included.
 */
package com.peltelin.driver.gsui;

import com.peltelin.driver.sdk.AppConfigKeys;

/**
 * 接单端配置相关KEY
 */
public interface DriverConfigKeys extends AppConfigKeys {
    /**
     * 启动页目标Activity配置
     */
    String START_TARGET_ACTIVITY = "driver_start_target_activity";


    /**
     * 接单端应用入口Activity
     */
    String DRIVER_ENTRANCE_ACTIVITY = "driver_entrance_activity";


    /**
     *  上传链接校验开关
     */
    String UPLOAD_URL_CHECK_TOGGLE = "driver_upload_url_check_toggle";

    /**
     * 悬浮窗开关
     */
    String FLOAT_VIEW_TOGGLE = "driver_float_view_toggle";


    /**
     * 录音相关开关
     */
    String RECORDING_CUT_IMMEDIATELY_TOGGLE = "DiDriver_RecordingCutImmediately_Toggle";
    String MICROPHONE_NO_PERMISSION_ALERT_TOGGLE = "driver_microphone_nopermission_alertText_toggle";


    /**
     * 定位权限检查开关
     */
    String CHECK_LOCATION_PERMISSION_TOGGLE =  "driver_check_location_permission_toggle";

    /**
     * 音频上传服务配置
     */
    String AUDIO_UPLOAD_SERVICE = "driver_android_audio_upload_service";


    String RECOVERY_TRAVEL = "driver_recovery_travel";

    /**
     * Mixed-case key: it must be kept exactly as written for lookups to match.
     */
    String BASEMAP_GS_QUALIFICATION = "Map_basemap_GS_Qualification";

    String QUALIFICATION_TEXT_SIMPLE = "GS_Qualification_Text_simple";

    String DATA_TEXT_SIMPLE = "Data_Text_simple";

    /**
     * 无权限提示文案
     */
    String NO_PERMISSION_ALERT_TEXT = "nopermission_alertText";
    /**
     * Separate key from NO_PERMISSION_ALERT_TEXT, used for the storage-write permission case.
     */
    String NO_WRITE_SDCARD_PERMISSION_ALERT_TEXT = "no_write_sdcard_permission_alertText";


    String LOGIN_UID_JUDGE = "driver_login_uid_judge";

    String ORDER_SERVING_FINISH = "driver_order_serving_finish";

    String H5_ENTRANCE_URL= "h5_entrance_url";

    /**
     * 循环录音开关
     */
    String IS_RECORD_CYCLE = "is_recordCycle";
    /**
     * 立即上传开关
     */
    String IS_UPLOAD_NOW = "is_uploadNow";

    String ENTRY_SAVE_POWER_MODE_TIME = "time_of_entry_save_power_mode";
}
