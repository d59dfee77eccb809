/*
 * Holds one location sample: coordinates, speed, accuracy, direction, orientation angles,
 * acceleration axes, timestamp, driver and type strings, status, upload flag and an optional byte
 * payload. Points are made only through the nested Builder, whose setters normalise the timestamp
 * and the extra message. toBuilder copies a point back into a Builder so that a changed copy can
 * be built. toString renders a compact line joined by commas and pipes.
 */
package com.peltelin.driver.fiftyonebqxjyeg;

import android.text.TextUtils;

import com.peltelin.driver.sdk.util.TimeUtils;

public final class TrackPoint {
    /**
     * Also the Builder's starting value, and it replaces any null or empty message, so a built
     * point never has a null or empty extraMessage.
     */
    public static final String DEFAULT_EXTRA = "-1";
    /**
     * The only non-final field, so the record id can still be assigned after the point is built.
     */
    public long recordId;
    public final double latitude;
    public final double longitude;
    public final float azimuth;
    public final float pitch;
    public final float roll;
    public final float accelX;
    public final float accelY;
    public final float accelZ;
    public final double speed;
    public final double accuracy;
    public final double direction;
    public final int uploadFlag;
    public final long timeMillis;
    public final String driverId;
    public final String locationType;
    public final int trackStatus;
    /**
     * The array reference is passed through from the Builder as is, so changing the array after
     * build also changes this point's data.
     */
    public final byte[] extraData;

    public final String extraMessage;

    /**
     * Copies every Builder field once, so later Builder changes do not reach this point, except
     * through the shared extraData array.
     */
    private TrackPoint(Builder builder){
        this.recordId = builder.recordId;
        this.driverId = builder.driverId;
        this.locationType = builder.locationType;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.timeMillis = builder.timeMillis;
        this.speed = builder.speed;
        this.accuracy = builder.accuracy;
        this.direction = builder.direction;
        this.azimuth = builder.azimuth;
        this.pitch = builder.pitch;
        this.roll = builder.roll;
        this.accelX = builder.accelX;
        this.accelZ = builder.accelZ;
        this.accelY = builder.accelY;
        this.extraMessage = builder.extraMessage;
        this.trackStatus = builder.trackStatus;
        this.uploadFlag = builder.uploadFlag;
        this.extraData = builder.extraData;
    }

    /**
     * Returns a Builder preloaded with all of this point's values, including recordId and the same
     * extraData array.
     */
    public Builder toBuilder(){
        return new Builder(this);
    }

    @Override
    public String toString() {
        // Writes seconds, not milliseconds: timeMillis 1700000000999 becomes 1700000000 through
        // integer division. Angles are joined by '|' as azimuth, pitch, roll, and acceleration as
        // x, y, z. recordId, driverId, trackStatus, uploadFlag, extraMessage and extraData are
        // left out.
        StringBuilder gps = new StringBuilder();
        gps.append(timeMillis/1000).append(',').append(latitude).append(',').append(longitude);
        gps.append(",spd=").append(speed).append(",accuracy=").append(accuracy);
        gps.append(",loc_type=").append(locationType);
        gps.append(",dir=").append(direction);
        gps.append(',').append(azimuth).append('|').append(pitch).append('|').append(roll);
        gps.append(',').append(accelX).append('|').append(accelY).append('|').append(accelZ);
        return gps.toString();
    }

    public static class Builder{
        private long recordId;
        private String driverId;
        private String locationType;
        private double latitude;
        private double longitude;
        private long timeMillis;
        private double speed;
        private double accuracy;
        private double direction;
        private float azimuth;
        private float pitch;
        private float roll;
        private float accelX;
        private float accelY;
        private float accelZ;
        private String extraMessage = DEFAULT_EXTRA;
        private int trackStatus;
        private int uploadFlag;
        private byte[] extraData;

        /**
         * Used only by toBuilder. It copies fields without going through the setters, so the
         * stored timestamp and message are kept exactly as they are.
         */
        private Builder(TrackPoint trackPoint){
            this.recordId = trackPoint.recordId;
            this.driverId = trackPoint.driverId;
            this.locationType = trackPoint.locationType;
            this.latitude = trackPoint.latitude;
            this.longitude = trackPoint.longitude;
            this.timeMillis = trackPoint.timeMillis;
            this.speed = trackPoint.speed;
            this.accuracy = trackPoint.accuracy;
            this.direction = trackPoint.direction;
            this.azimuth = trackPoint.azimuth;
            this.pitch = trackPoint.pitch;
            this.roll = trackPoint.roll;
            this.accelX = trackPoint.accelX;
            this.accelY = trackPoint.accelY;
            this.accelZ = trackPoint.accelZ;
            this.extraMessage = trackPoint.extraMessage;
            this.trackStatus = trackPoint.trackStatus;
            this.uploadFlag = trackPoint.uploadFlag;
            this.extraData = trackPoint.extraData;
        }

        public Builder() {
        }

        public Builder setRecordId(long recordId) {
            this.recordId = recordId;
            return this;
        }

        public Builder setDriverId(String driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder setLocationType(String locationType) {
            this.locationType = locationType;
            return this;
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setTimeMillis(long timeMillis) {
            // A zero or negative time is replaced by TimeUtils.now(), so setTimeMillis(0) stores
            // the current time. If this setter is never called, timeMillis stays 0.
            this.timeMillis = timeMillis <= 0 ? TimeUtils.now() : timeMillis;
            return this;
        }

        public Builder setSpeed(double speed) {
            this.speed = speed;
            return this;
        }

        public Builder setAccuracy(double accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setDirection(double direction) {
            this.direction = direction;
            return this;
        }

        public Builder setAzimuth(float azimuth) {
            this.azimuth = azimuth;
            return this;
        }

        public Builder setPitch(float pitch) {
            this.pitch = pitch;
            return this;
        }

        public Builder setRoll(float roll) {
            this.roll = roll;
            return this;
        }

        public Builder setAccelX(float accelX) {
            this.accelX = accelX;
            return this;
        }

        public Builder setAccelY(float accelY) {
            this.accelY = accelY;
            return this;
        }

        public Builder setAccelZ(float accelZ) {
            this.accelZ = accelZ;
            return this;
        }

        public Builder setExtraMessage(String extraMessage) {
            // TextUtils.isEmpty is true for null and for length zero, so both map to
            // DEFAULT_EXTRA. A message of a single space is kept as given.
            this.extraMessage = TextUtils.isEmpty(extraMessage) ? DEFAULT_EXTRA : extraMessage;
            return this;
        }

        public Builder setTrackStatus(int trackStatus) {
            this.trackStatus = trackStatus;
            return this;
        }

        public Builder setUploadFlag(int uploadFlag) {
            this.uploadFlag = uploadFlag;
            return this;
        }

        public Builder setExtraData(byte[] extraData) {
            this.extraData = extraData;
            return this;
        }

        public TrackPoint build(){
            // Performs no validation. Any field never set keeps its Java default: 0 for numbers
            // and null for driverId, locationType and extraData.
            return new TrackPoint(this);
        }
    }
}
