/*
 * Declares the contract a recording service provider offers its callers: recording state, a
 * configuration object, a session, a task, a permission requester, an event reporter, and a
 * release step. A RecordSession is driven through start, stop and pause, and it reports to the
 * ResultCallback and StatusCallback listeners registered on it. PermissionRequester takes a
 * LocationParams, which only its Builder can create, and that builder needs an active region
 * before build. AudioRecordConfig holds server settings parsed from JSON with Gson; its timing
 * getters turn stored seconds into milliseconds. RecordCodes groups the numeric and string codes
 * that these callbacks and reports exchange.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.serving.model.ServingInfo;
import com.didichuxing.foundation.core.annotation.Keep;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * 录音相关Provider
 */
@Keep
public interface RecordServiceProvider {

    /**
     * @return 是否正在录音
     */
    boolean isRecording();

    /**
     * @return 获取录音配置
     */
    @NonNull
    AudioRecordConfig getAudioRecordConfig();

    /**
     * 获取录音服务的配置信息
     *
     * @return {@link ServingInfo}
     */
    @NonNull
    ServingInfo getServingInfo();

    /**
     * 设置Provider的监听器
     *
     * @param providerListener {@link ProviderListener}
     */
    void setProviderListener(@NonNull final ProviderListener providerListener);

    /**
     * 获取录音会话
     *
     * @return {@link RecordSession}
     */
    @Nullable
    RecordSession getRecordSession();

    /**
     * 获取录音任务
     *
     * @return {@link RecordTask}
     */
    @Nullable
    RecordTask getRecordTask();

    /**
     * 获取权限请求器
     *
     * @return {@link PermissionRequester}
     */
    PermissionRequester getPermissionRequester();

    /**
     * 获取录音事件上报器
     *
     * @return {@link EventReporter}
     */
    @Nullable
    EventReporter getEventReporter();

    /**
     * 释放资源和引用
     */
    void release();

    /**
     * 录音会话
     */
    interface RecordSession{
        /**
         * 启动一次录音会话
         */
        void start();

        /**
         * 结束录音
         */
        void stop();

        /**
         * 暂停录音
         */
        void pause();

        /**
         * 判断当前RecordSession是否在使用
         *
         * @return 是否在使用
         */
        boolean isActive();

        /**
         * 添加录音结果回调监听器
         *
         * @param callback {@link ResultCallback}
         */
        void addResultCallback(final ResultCallback callback);

        /**
         * 删除录音结果回调监听器
         *
         * @param callback {@link ResultCallback}
         */
        void removeResultCallback(final ResultCallback callback);

        /**
         * 添加录音状态监听器
         *
         * @param statusCallback {@link StatusCallback}
         */
        void addStatusListener(final StatusCallback statusCallback);

        /**
         * 删除录音状态监听器
         *
         * @param statusCallback {@link StatusCallback}
         */
        void removeStatusListener(final StatusCallback statusCallback);
    }

    /**
     * Adds no members to StatusCallback, so a StatusListener can be passed anywhere a
     * StatusCallback is expected, such as addStatusListener or removeStatusListener on a
     * RecordSession.
     */
    interface StatusListener extends StatusCallback{

    }


    /**
     * 申请权限组件
     */
    interface PermissionRequester {

        /**
         * 检查并申请权限
         *
         * @param activity 传入 activity
         */
        void requestPermission(final Activity activity);

        /**
         * 按指定的弹框位置参数申请权限
         *
         * @param activity 传入activity
         * @param params   权限弹框位置展示参数
         */
        void requestPermissionWithCallback(final Activity activity, final LocationParams params);

        /**
         * 取消弹框展示
         */
        void cancelRequest(final Activity activity);

        /**
         * 权限弹框位置展示参数
         */
        final class LocationParams {

            /* 动态拖拽模式 */
            @Retention(RetentionPolicy.SOURCE)
            public @interface LocationMode {
            }

            /* 特殊尺寸,取值小于0 */
            public static final int SIZE_FILL = -1;
            /**
             * Both sentinels are negative, so they cannot collide with any real pixel size, which
             * is zero or greater.
             */
            public static final int SIZE_WRAP = -2;

            /**
             * @return 展示的位置
             */
            public int getGravity() {
                // Holds whatever the Builder had at build time, which is Gravity.END |
                // Gravity.BOTTOM unless the deprecated setGravity changed it.
                return gravity;
            }

            /**
             * @return 对基准位置进行X方向的偏移
             */
            public int getOffsetX() {
                // The builder marks offsets with IntRange from 0. That annotation is only a lint
                // hint and is not checked at runtime, so a negative value still arrives here
                // unchanged.
                return offsetX;
            }

            /**
             * @return 对基准位置进行Y方向的偏移
             */
            public int getOffsetY() {
                return offsetY;
            }

            /**
             * @return 模式
             */
            public int getMode() {
                // Returns -1 when the builder was last given offsets through setOffset, because
                // that method always passes -1 as the mode.
                return mode;
            }

            /**
             * @return 允许拖拽的区域
             */
            public Rect getActiveRegion() {
                // Returns the stored Rect itself, not a copy. With setDefaultActiveRegion, that
                // Rect is the builder's one static instance, so changing it would change the
                // region of every LocationParams built that way.
                return activeRegion;
            }

            /* 展示的位置 */
            private final int gravity;
            /* 对基准位置进行X方向的偏移 */
            private final int offsetX;
            /* 对基准位置进行Y方向的偏移 */
            private final int offsetY;
            /* 权限浮窗的动态拖拽模式 */
            private int mode;
            /* 允许拖拽的区域 */
            private final Rect activeRegion;

            @Override
            public String toString() {
                // Writes all five fields into one debug string. The region is printed with Rect's
                // own toString, or as null if no region was set.
                return "LocationProvider{" +
                        "mGravity=" + gravity +
                        ", mX=" + offsetX +
                        ", mY=" + offsetY +
                        ", mMode=" + mode +
                        ", mActiveRegion=" + activeRegion +
                        '}';
            }

            /* 构造方法私有,给{@link Builder}来调用 */
            private LocationParams(int gravity, int offsetX, int offsetY, int mode, Rect activeRegion) {
                // Reached only from Builder.build and stores the values exactly as given, with no
                // range or null checks at this point.
                this.gravity = gravity;
                this.offsetX = offsetX;
                this.offsetY = offsetY;
                this.mode = mode;
                this.activeRegion = activeRegion;
            }

            /**
             * 权限申请的布局参数构造器
             */
            public static class Builder {

                /* 展示的位置 */
                private int gravity = Gravity.END | Gravity.BOTTOM;

                /* 对基准位置进行X方向的偏移 */
                private int offsetX;

                /* 对基准位置进行Y方向的偏移 */
                private int offsetY;

                /* 权限浮窗的动态拖拽模式 */
                private int mode;

                /* 权限浮窗的动态拖拽设定区域 */
                private Rect activeRegion;

                /* 默认的全屏拖拽区域 */
                private static final Rect DEFAULT_ACTIVE_REGION;


                /**
                 * 设定权限请求弹框展示的位置
                 *
                 * @param gravity 位置:参考{@link android.view.Gravity}域值,推荐使用Gravity.END | Gravity.BOTTOM
                 * @return {@link Builder}自身
                 */
                @Deprecated
                public Builder setGravity(int gravity) {
                    // Gravity flags are combined with bitwise OR. The value passed here replaces
                    // the whole default END | BOTTOM rather than adding to it.
                    this.gravity = gravity;
                    return this;
                }

                /**
                 * A shortcut for offsets without a drag mode. For example, setOffsetAndMode(10,
                 * 20, 2) followed by setOffset(5, 5) leaves offsets 5, 5 and mode -1, because this
                 * call overwrites the mode as well.
                 */
                public Builder setOffset(
                        @IntRange(from = 0, to = Integer.MAX_VALUE) final int offsetX,
                        @IntRange(from = 0, to = Integer.MAX_VALUE) final int offsetY) {

                    // The -1 here is the mode stored whenever offsets are set without an explicit
                    // mode.
                    return setOffsetAndMode(offsetX, offsetY, -1);
                }

                /**
                 * 设置偏移和动态拖拽模式
                 *
                 * @param offsetX 对基准位置进行X方向的偏移
                 * @param offsetY 对基准位置进行Y方向的偏移
                 * @param mode 动态拖拽模式
                 * @return {@link Builder}自身
                 */
                public Builder setOffsetAndMode(
                        @IntRange(from = 0, to = Integer.MAX_VALUE) final int offsetX,
                        @IntRange(from = 0, to = Integer.MAX_VALUE) final int offsetY,
                        final int mode) {

                    // All three fields are replaced together, so whichever of setOffset or
                    // setOffsetAndMode runs last decides the final mode.
                    this.offsetX = offsetX;
                    this.offsetY = offsetY;
                    this.mode = mode;
                    return this;
                }

                /**
                 * 设置权限请求浮动按钮可以允许拖动的区域
                 *
                 * @param activeRegion 拖动的区域
                 */
                public Builder setActiveRegion(@Nullable final Rect activeRegion) {

                    // Accepts null, but build asserts the region is non-null. Either this method
                    // or setDefaultActiveRegion has to be called before build.
                    this.activeRegion = activeRegion;
                    return this;
                }

                /**
                 * 设置权限请求浮动按钮可以允许拖动的区域为当前屏幕的全屏幕
                 */
                public Builder setDefaultActiveRegion() {

                    // Passes the shared static full-screen Rect by reference instead of a new
                    // copy.
                    return setActiveRegion(DEFAULT_ACTIVE_REGION);
                }

                /**
                 * @return {@link LocationParams}
                 */
                public LocationParams build() {

                    // A Java assert only runs when assertions are enabled. When they are disabled,
                    // a null region goes through unchecked into the new LocationParams.
                    assert this.activeRegion != null;
                    // Takes a snapshot of the builder's current values, so changing the builder
                    // later does not affect params that were already built.
                    return new LocationParams(gravity, offsetX, offsetY, mode, activeRegion);
                }

                /* 静态初始化: 动态拖拽区域范围,设定为全屏 */
                static {

                    // Runs once, the first time the Builder class is initialized. It reads the
                    // display metrics of the system Resources at that moment.
                    final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                    // A display reporting 1080 by 2340 pixels gives Rect(0, 0, 1080, 2340).
                    // Because the field is static final, a later change in screen size is never
                    // picked up.
                    DEFAULT_ACTIVE_REGION = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
                }
            }
        }
    }


    /**
     * 服务商Provider的监听器
     */
    interface ProviderListener {

        /**
         * 接口初始化完毕
         *
         * @param provider 录音功能的Provider
         */
        void onProviderReady(final RecordServiceProvider provider);
    }

    /**
     * 录音码
     */
    interface RecordCodes {

        /**
         * 正常录音回调状态码
         */
        interface StatusCodes {

            /**
             * 接口回调通用成功码
             */
            int STATUS_CODE_1 = 1;

            /* 获取三方录音机录音接口的错误码 */
            /**
             * 设置了录音开始的声音播报，但是播报失败
             */
            int STATUS_CODE_2 = 2;

            /**
             * 失败1：startAction方法参数错误
             */
            int STATUS_CODE_3 = 3;

            /**
             * 失败2：StartAction方法不支持
             */
            int STATUS_CODE_4 = 4;

            /**
             * 初始化录音异常
             */
            int STATUS_CODE_11 = -1;

            /**
             * 录音失败
             */
            int STATUS_CODE_52 = 1;

            /**
             * 其他语言
             */
            int STATUS_CODE_58 = 0;
            /**
             * 简体中文
             */
            int STATUS_CODE_59 = 1;
            /**
             * 英文
             */
            int STATUS_CODE_60 = 2;
            /**
             * 日文
             */
            int STATUS_CODE_61 = 3;
            /**
             * 土耳其文
             */
            int STATUS_CODE_62 = 4;
            /**
             * 葡萄牙文
             */
            int STATUS_CODE_63 = 5;
            /**
             * 西班牙文
             */
            int STATUS_CODE_64 = 6;
            /**
             * 印尼文
             */
            int STATUS_CODE_65 = 7;

            /* 回调的三方上报码 */

            /**
             * 接口回调通用成功
             */
            String STATUS_CODE_6 = "1";

            /**
             * 成功->成功调用动作
             */
            String STATUS_CODE_7 = "2";

            /**
             * 失败->参数错误
             */
            String STATUS_CODE_8 = "3";

            /**
             * 失败->不支持此操作
             */
            String STATUS_CODE_9 = "4";

            /**
             * 失败->应用无录音权限
             */
            String STATUS_CODE_10 = "5";

            /**
             * 成功->成功校验并获取查询结果
             */
            String STATUS_CODE_12 = "6";

            /**
             * 成功->成功校验并创建订单
             */
            String STATUS_CODE_13 = "7";

            /**
             * 成功->成功校验判责规则
             */
            String STATUS_CODE_14 = "8";

            /**
             * 成功->三方录音停止时--成功调用动作
             */
            String STATUS_CODE_15 = "9";

            /**
             * 失败->没有自定义录音全局配置
             */
            String STATUS_CODE_16 = "10";

            /**
             * 失败->没有自定义录音业务配置
             */
            String STATUS_CODE_17 = "11";

            /**
             * Carries the same value "0" as several other constants here, including
             * STATUS_CODE_26, STATUS_CODE_31 and STATUS_CODE_35, so a value read back cannot be
             * mapped to one constant without knowing its context.
             */
            String STATUS_CODE_18 = "0";

            /**
             * STATUS_CODE_19 through STATUS_CODE_23 all hold "1". A string equals check cannot
             * tell them apart, and using two of them as labels in one switch would not compile
             * because the case labels would be duplicates.
             */
            String STATUS_CODE_19 = "1";

            String STATUS_CODE_20 = "1";

            String STATUS_CODE_21 = "1";

            String STATUS_CODE_22 = "1";

            String STATUS_CODE_23 = "1";

            /**
             * "2" is also the value of STATUS_CODE_7, STATUS_CODE_28, STATUS_CODE_33,
             * STATUS_CODE_38 and others.
             */
            String STATUS_CODE_24 = "2";

            /**
             * Shares "4" with STATUS_CODE_9, STATUS_CODE_30 and STATUS_CODE_44.
             */
            String STATUS_CODE_25 = "4";

            /**
             * 外呼录音
             */
            String STATUS_CODE_26 = "0";

            /**
             * 呼入录音
             */
            String STATUS_CODE_27 = "1";

            /**
             * 在线录音
             */
            String STATUS_CODE_28 = "2";

            /**
             * 他车外呼
             */
            String STATUS_CODE_29 = "3";

            /**
             * 未知录音
             */
            String STATUS_CODE_30 = "4";

            /* 回调的业务方码 */

            /**
             * 接口回调通用成功
             */
            String STATUS_CODE_31 = "0";

            /**
             * 失败->参数错误
             */
            String STATUS_CODE_32 = "1";

            /**
             * 失败->不支持此操作
             */
            String STATUS_CODE_33 = "2";

            /**
             * 失败->应用无录音权限
             */
            String STATUS_CODE_34 = "3";

            /**
             * 录音
             */
            String STATUS_CODE_35 = "0";

            /**
             * 接口返回成功
             */
            String STATUS_CODE_36 = "0";

            /**
             * 状态结果不满足
             */
            String STATUS_CODE_37 = "1";

            /**
             * 网络请求超时
             */
            String STATUS_CODE_38 = "2";

            /**
             * 网络请求出错
             */
            String STATUS_CODE_39 = "3";

            /**
             * 其他异常导致失败
             */
            String STATUS_CODE_40 = "6";

            /**
             * 文本内容大于1GB
             */
            String STATUS_CODE_41 = "1";

            /**
             * 文件路径的磁盘不存在
             */
            String STATUS_CODE_42 = "2";

            /**
             * 文件存储路径不存在
             */
            String STATUS_CODE_43 = "3";

            /**
             * io异常
             */
            String STATUS_CODE_44 = "4";

            /**
             * 司机订单被接取了
             */
            String STATUS_CODE_45 = "1";

            /**
             * GPS距离超过500m
             */
            String STATUS_CODE_46 = "2";

            /**
             * 中间页存储单例为null
             */
            String STATUS_CODE_47 = "0";

            /**
             * 网络请求超时
             */
            String STATUS_CODE_48 = "1";

            /**
             * 网络请求回调为null
             */
            String STATUS_CODE_49 = "1";

            /**
             * 他车外呼且网络请求回调为null
             */
            String STATUS_CODE_50 = "3";

            /**
             * 网络请求回调为他车外呼且没带参数
             */
            String STATUS_CODE_51 = "0";

            /**
             * Holds "4", the same string as STATUS_CODE_9, STATUS_CODE_25, STATUS_CODE_30 and
             * STATUS_CODE_44.
             */
            String STATUS_CODE_53 = "4";

            /**
             * 成功->三方录音上传时--校验未通过
             */
            String STATUS_CODE_54 = "6";

            /**
             * Holds "2", the same as STATUS_CODE_7, STATUS_CODE_24 and other constants in this
             * group.
             */
            String STATUS_CODE_57_1 = "2";

            /**
             * STATUS_CODE_66 and STATUS_CODE_67 both hold "5", which is also the value of
             * STATUS_CODE_10.
             */
            String STATUS_CODE_66 = "5";

            String STATUS_CODE_67 = "5";

            /**
             * Holds "7", the same as STATUS_CODE_13.
             */
            String STATUS_CODE_68 = "7";
        }

        /**
         * 接口返回成功
         */
        int RECORD_CODE_1 = 1;

        /**
         * 通话中
         */
        int RECORD_CODE_2 = 2;

        /**
         * 电话结束
         */
        int RECORD_CODE_3 = 3;

        /**
         * 待开始录音
         */
        int RECORD_CODE_4 = 4;

        /**
         * 上传录音成功
         */
        int RECORD_CODE_5 = 5;

        /**
         * 上传路录音失败
         */
        int RECORD_CODE_6 = 6;

        /**
         * 服务端接口返回成功
         */
        int RECORD_CODE_7 = 7;

        /**
         * 播放录音成功
         */
        int RECORD_CODE_8 = 8;

        /**
         * 播放录音失败
         */
        int RECORD_CODE_9 = 9;

        /**
         * 第一时间开始录音
         */
        int RECORD_CODE_10 = 10;

        /**
         * 退出本地录音
         */
        int RECORD_CODE_11 = 11;

        /**
         * 播放录音的过程中
         */
        int RECORD_CODE_12 = 12;

        /**
         * 播放录音暂停
         */
        int RECORD_CODE_13 = 13;

        /**
         * 准备/待命状态
         */
        int RECORD_CODE_14 = 14;

        /**
         * 开始录音过程中
         */
        int RECORD_CODE_15 = 15;

        /**
         * 上传录音过程中
         */
        int RECORD_CODE_16 = 16;

        /**
         * 录音成功
         */
        int RECORD_CODE_17 = 17;

        /**
         * 录音失败
         */
        int RECORD_CODE_18 = 18;

        /**
         * 初始化失败/没参数
         */
        int RECORD_CODE_19 = 19;

        /**
         * web自定义电话录音
         */
        int RECORD_CODE_20 = 20;
    }

    /**
     * 录音任务
     */
    abstract class RecordTask {

        /**
         * Protected so subclasses can call it directly. It stays null when the no-argument
         * constructor is used, so subclasses must null-check it before invoking it.
         */
        protected RecordCallbacks.TaskCallback callback;

        /**
         * Leaves callback null; a subclass using this constructor has no other way shown here to
         * set it.
         */
        public RecordTask() {
        }

        /**
         * Stores the given reference without a null check, so passing null has the same effect as
         * the no-argument constructor.
         */
        public RecordTask(RecordCallbacks.TaskCallback callback) {
            this.callback = callback;
        }

        /**
         * Can return null for tasks created without a callback.
         */
        public RecordCallbacks.TaskCallback getCallback() {
            return callback;
        }

        /**
         * 是否已经准备好录音
         */
        public abstract boolean isPrepared();

        /**
         * 准备任务
         */
        public abstract void prepare();

        /**
         * Like the other abstract methods, this base class enforces no order among prepare, start,
         * finish and cancel. Any required sequencing is the subclass's job.
         */
        public abstract void start();

        /**
         * 结束并释放资源
         */
        public abstract void finish();

        /**
         * @return 是否含有录音权限
         */
        public abstract boolean hasPermission();

        /**
         * 取消请求，释放资源
         */
        public abstract void cancel();
    }


    /**
     * 配置信息
     */
    class AudioRecordConfig {
        /**
         * 每一秒的毫秒数
         */
        public static final int MILLIS_PER_SECOND = 1000;
        /**
         * 默认的权限请求超时
         */
        public static final int DEFAULT_GRANT_PERMISSION_TIMEOUT = 180;
        /**
         * 默认的延时监听时长
         */
        public static final int DEFAULT_PROLONGED_DURATION = 600;
        /**
         * 最大的延时监听时长
         */
        public static final int PROLONGED_DURATION_LIMIT = 30 * 60;
        /**
         * 默认录音分割时长
         */
        private static final int DEFAULT_SEGMENT_LENGTH = 5;
        /**
         * 录音文件最长保存时间
         */
        private static final int DEFAULT_EXPIRED_DAY = 14;
        /**
         * 录音上传重试次数
         */
        public static final int DEFAULT_MAX_UPLOAD_RETRY = 5;

        /**
         * 录音上传接口
         */
        @SerializedName("upload_url")
        private String mUploadUrl;
        /**
         * 录音上传重试次数
         */
        @SerializedName("max_retry")
        private int mMaxUploadRetry;

        /**
         * 录音文件最长保存时间
         */
        @SerializedName("max_save_day")
        // 最长保留 天数：当前时间-保留天数
        private int mAudioExpiredDay;
        /**
         * 录音分析时，每个录音片段的时间阔
         */
        @SerializedName("auto_split_length")
        private int mAudioSegmentLen;

        /**
         * 敏感词解析上传地址
         */
        @SerializedName("sensitive_words_upload_url")
        private String mSensitiveWordsUploadUrl;

        /**
         * 权限申请超时时间
         */
        @SerializedName("microphone_no_response_time")
        private int mGrantPermisTimeout;
        /**
         * 延时检测录音时间
         */
        @SerializedName("prolonged_duration")
        private int mProlongedRecordTime;

        /**
         * Not set by createDefault, so it keeps the Java default of 0 unless the JSON supplies it
         * or its setter is called. Its getter then returns 0 milliseconds.
         */
        @SerializedName("prolonged_duration2")
        private int mProlongedRecordTime2;

        /**
         * A nested JSON object. It stays null when the key is absent or when the config comes from
         * createDefault, so callers must null-check it.
         */
        @SerializedName("microphone_block")
        private MicrophoneBlock mMicrophoneBlock;

        /**
         * Fills in the documented defaults, all in seconds where time is involved. Traced through
         * the getters, getGrantPermissionTimeout returns 180 * 1000 = 180000 and
         * getProlongedRecordTime returns 600 * 1000 = 600000.
         */
        public static AudioRecordConfig createDefault() {
            // The implicit no-argument constructor leaves every field at 0 or null until the
            // setters below run.
            final AudioRecordConfig config = new AudioRecordConfig();
            config.setAudioSegmentLen(DEFAULT_SEGMENT_LENGTH);
            config.setExpiredDay(DEFAULT_EXPIRED_DAY);
            config.setMaxUploadRetry(DEFAULT_MAX_UPLOAD_RETRY);
            config.setGrantPermissionTimeout(DEFAULT_GRANT_PERMISSION_TIMEOUT);
            config.setProlongedRecordTime(DEFAULT_PROLONGED_DURATION);
            // Sets both URLs to null explicitly, which matches the field defaults, so a default
            // config has no upload endpoint.
            config.setUploadUrl(null);
            config.setSensitiveWordsUploadUrl(null);
            return config;
        }

        /**
         * Parses a server config. It throws if called on the main thread, throws
         * NullPointerException for null or empty input, and returns null when Gson rejects the
         * text. The JsonParseException in the throws clause is caught inside. Keys missing from
         * the JSON keep Java defaults of 0 or null, not the createDefault values, so "{}" gives a
         * permission timeout of 0.
         */
        public static AudioRecordConfig fromJson(String jsonStr) throws NullPointerException, JsonParseException {
            // Compares the main looper with the current thread's looper. A plain worker thread has
            // no looper, so myLooper returns null there and the check passes.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Failed to create AudioRecordConfig instance, shouldn't be invoke in main-thread.");
            }

            // TextUtils.isEmpty is true for both null and "", so both cases throw the same
            // NullPointerException.
            if (TextUtils.isEmpty(jsonStr)) {
                throw new NullPointerException("Failed to create AudioRecordConfig instance, because of empty jsonStr.");
            }

            AudioRecordConfig retVal = null;
            try {
                // Builds a new Gson on each call. Malformed input raises JsonSyntaxException,
                // which is a subclass of JsonParseException and so is caught below.
                retVal = new Gson().fromJson(jsonStr, AudioRecordConfig.class);
            } catch (JsonParseException ex) {
                // Parse failures are logged as warnings rather than rethrown, so the caller sees
                // only the null return.
                Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", ex);
            }
            // Null here means the parse failed; callers must handle it, for example by falling
            // back to createDefault.
            return retVal;
        }

        public String getUploadUrl() {
            return mUploadUrl;
        }

        public void setUploadUrl(String uploadUrl) {
            mUploadUrl = uploadUrl;
        }

        public int getMaxUploadRetry() {
            return mMaxUploadRetry;
        }

        public void setMaxUploadRetry(int maxUploadRetry) {
            mMaxUploadRetry = maxUploadRetry;
        }

        /**
         * Stored as given, with no lower or upper bound.
         */
        public int getExpiredDay() {
            return mAudioExpiredDay;
        }

        public void setExpiredDay(int expiredDay) {
            this.mAudioExpiredDay = expiredDay;
        }

        public int getAudioSegmentLen() {
            return mAudioSegmentLen;
        }

        public void setAudioSegmentLen(int segmentLen) {
            mAudioSegmentLen = segmentLen;
        }

        public String getSensitiveWordsUploadUrl() {
            return mSensitiveWordsUploadUrl;
        }

        public void setSensitiveWordsUploadUrl(String sensitiveWordsUploadUrl) {
            mSensitiveWordsUploadUrl = sensitiveWordsUploadUrl;
        }

        /**
         * Converts stored seconds to milliseconds with int arithmetic. Any stored value above
         * 2147483 overflows and wraps to a negative result.
         */
        public int getGrantPermissionTimeout() {
            return mGrantPermisTimeout * MILLIS_PER_SECOND;
        }

        /**
         * Takes seconds while the getter returns milliseconds: setting 180 reads back as 180000.
         */
        public void setGrantPermissionTimeout(int grantPermissionTimeout) {
            mGrantPermisTimeout = grantPermissionTimeout;
        }

        /**
         * Returns milliseconds, so the default of 600 seconds reads as 600000.
         */
        public int getProlongedRecordTime() {
            return mProlongedRecordTime * MILLIS_PER_SECOND;
        }

        /**
         * Stores the value as given; this setter does not clamp it to PROLONGED_DURATION_LIMIT of
         * 1800 seconds.
         */
        public void setProlongedRecordTime(int prolongedRecordTime) {
            mProlongedRecordTime = prolongedRecordTime;
        }

        /**
         * Follows the same seconds-to-milliseconds rule as getProlongedRecordTime and returns 0
         * when the key was absent.
         */
        public int getProlongedRecordTime2() {
            return mProlongedRecordTime2 * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime2(int prolongedRecordTime2) {
            mProlongedRecordTime2 = prolongedRecordTime2;
        }

        public MicrophoneBlock getMicrophoneBlock() {
            return mMicrophoneBlock;
        }

        public void setMicrophoneBlock(MicrophoneBlock microphoneBlock) {
            mMicrophoneBlock = microphoneBlock;
        }

        @Override
        public String toString() {
            // Prints the raw stored seconds, not the millisecond values the getters return.
            return "AudioRecordConfig{" +
                    "mUploadUrl='" + mUploadUrl + '\'' +
                    ", mMaxUploadRetry=" + mMaxUploadRetry +
                    ", mAudioExpiredDay=" + mAudioExpiredDay +
                    ", mAudioSegmentLen=" + mAudioSegmentLen +
                    ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl +
                    ", mGrantPermisTimeout=" + mGrantPermisTimeout +
                    ", mProlongedRecordTime=" + mProlongedRecordTime +
                    ", mMicrophoneBlock=" + mMicrophoneBlock +
                    '}';
        }

        /**
         * Serializable, and filled by Gson from the microphone_block object. Fields missing from
         * the JSON stay null or 0.
         */
        public static class MicrophoneBlock implements Serializable {

            @SerializedName("text")
            private String mText;
            @SerializedName("tts")
            private String mTts;
            @SerializedName("time_arr")
            private int[] mTimeArr;
            @SerializedName("flag")
            private int mFlag;

            public String getText() {
                return mText;
            }

            public void setText(String text) {
                mText = text;
            }

            public String getTts() {
                return mTts;
            }

            public void setTts(String tts) {
                mTts = tts;
            }

            /**
             * Returns the stored array itself, so writing to its elements changes this instance.
             * It is null when time_arr is absent.
             */
            public int[] getTimeArr() {
                return mTimeArr;
            }

            /**
             * Keeps the caller's array reference without copying it.
             */
            public void setTimeArr(int[] timeArr) {
                mTimeArr = timeArr;
            }

            public int getFlag() {
                return mFlag;
            }

            public void setFlag(int flag) {
                mFlag = flag;
            }

            @Override
            public String toString() {
                // Arrays.toString prints "null" for a missing array instead of throwing.
                return "MicrophoneBlock{" +
                        "mText=" + mText +
                        ", mTts=" + mTts +
                        ", mTitmeArr=" + Arrays.toString(mTimeArr) +
                        ", mFlag=" + mFlag +
                        '}';
            }
        }

    }

    /**
     * 事件上报器
     */
    interface EventReporter{

        /**
         * The shortest report overload, which sends only the numeric code.
         */
        void report(final int code);

        /**
         * Adds a business code string. Unlike errorMsg, it carries no NonNull annotation, so
         * implementations should accept null for it.
         */
        void report(final int code,final String bizCode);

        /**
         * Adds an error message that callers must not pass as null.
         */
        void report(final int code,final String bizCode,@NonNull final String errorMsg);

        /**
         * The fullest overload. Both errorMsg and extraInfo are marked NonNull, so callers should
         * pass an empty string rather than null when there is nothing to report.
         */
        void report(final int code,final String bizCode,
                    @NonNull final String errorMsg, @NonNull final String extraInfo);
    }


    /**
     * 状态改变回调到监听器上的监听回调
     */
    interface StatusCallback {

        /**
         * 开始
         */
        void onStart();

        /**
         * 录音流程结束
         */
        void onStop();

        /**
         * 使用录音过程中被暂停
         */
        void onPause();

        /**
         * 暂停结束,恢复录音
         */
        void onResume();
    }

    /**
     * 录音接口回调
     */
    interface ResultCallback {

        /**
         * 录音特定流程回调
         *
         * @param code 录音流程回调码
         */
        void onResult(int code);
    }

}
