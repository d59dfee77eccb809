/*
 * Stores driver profile data in the "driverInfo" preference through a lazily created singleton.
 * The key constants name its entries, which are read through BaseConfig's getString and getInt.
 * The car type is also kept in memory, so clearCache must drop that copy together with the stored
 * values.
 */
package com.peltelin.driver.config;

public final class DriverInfo extends BaseConfig {
    /**
     * Created on the first call to getInstance and kept for the life of the process.
     */
    private static DriverInfo instance;
    public static final String DRIVER_NAME_SHORT = "driver_name";

    public static final String LICENSE = "license";
    public static final String DRIVER_SERIAL_ID = "driver_serialid";
    public static final String DRIVER_CITY_NAME = "driver_city_name";
    public static final String DRIVER_CITY_ID = "driver_city_id";
    public static final String CAR_TYPE = "car_type";
    public static final String COMPANY = "company";

    public static final String DRIVER_BUSINESS_ID = "driver_business_id";
    public static final String NEAREST_ACCOUNT = "nearest_account";
    public static final String QRCODE_URL = "qrcode_url";

    private String carType;

    public static final String DRIVER_BALANCE = "driver_balance"; // 余额
    public static final String DRIVER_ROLE = "driver_role"; // 司机角色

    /**
     * Returned by getDriverRole when no role has been stored.
     */
    public static final int DEFAULT_ROLE = 2; //默认的司机角色

    public static final String DRIVER_DOUBLE_IDENTITY = "driver_double_identity";

    public static final String DRIVER_PHOTO_URL = "driver_photo_url";

    public static final String COOP_MODE = "coop_mode";

    public static final int DEFAULT_MODE = 0; //默认模式

    public static final String DRIVER_CURRENT_CITY_NAME = "driver_current_city_name";//用户当前所在城市

    /**
     * The constructor is private, so getInstance is the only way to obtain an object.
     */
    private DriverInfo() {
        carType = null;
    }
    
    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized DriverInfo getInstance() {
        if (instance == null) {
            instance = new DriverInfo();
        }
        return instance;
    }

    public String getCarType() {
        // The car type is read from the preference once and then kept in memory. Later calls
        // return the cached value without reading again, until clearCache drops it.
        if (carType == null) {
            // If no car type is stored, the default is cached, and because it is non-null a value
            // written later is not seen until clearCache.
            carType = this.getString(CAR_TYPE, "");
        }
        return carType;
    }

    public int getDriverRole() {
        return this.getInt(DRIVER_ROLE, DEFAULT_ROLE);
    }

    public void clearCache() {
        // Clears the stored values first, then the cached car type. Without the reset, getCarType
        // would keep returning the old type after the store was emptied.
        this.clear();
        carType = null;
    }

    @Override
    protected String getPreferenceName() {
        return "driverInfo";
    }
}
