package com.didi.common.orientation;

/**
 * Gets the azimuth, smoothed and adjusted in landscape, with pitch and roll passed through
 * unchanged.
 */
public interface OrientationCallback {

    /**
     * 各种Orientation的变化回调这儿.
     *
     * @param azimuth 方位角
     * @param pitch 沿着X轴逆时针旋转的角度(-180到180)<br>
     *              即: 位于水平面时,为0; 向上翘起为负数, 向下翘起为正数; 倒立时,为+-180.
     * @param roll 沿着Y轴逆时针旋转的角度(-90到90), 左倾斜为负数, 右倾斜为正数.
     */
    void onOrientationUpdated(float azimuth, float pitch, float roll);

}
