/*
 * Downloads an upgrade package through the download engine and checks it, then reports the outcome
 * as messages on a handler bound to the main looper. start builds a new engine and a request whose
 * callback receives this object, a shared one-element state array and the ApkInfo. It then posts a
 * first state message and begins the download. onDownloadComplete checks the file by MD5, free
 * space, file creation and rename, and ends with a success message carrying a file or a failure
 * message carrying an error code. One lazily created instance is shared, and each start replaces
 * its context, listener and engine.
 */
package com.didichuxing.upgrade.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didichuxing.download.engine.DownloadManager;
import com.didichuxing.download.engine.DownloadManagerBuilder;
import com.didichuxing.download.engine.core.DownloadFileManager;
import com.didichuxing.download.engine.core.DownloadRequest;
import com.didichuxing.upgrade.model.ApkInfo;
import com.didichuxing.upgrade.util.FileUtil;
import com.didichuxing.upgrade.util.LogUtil;
import com.didichuxing.upgrade.util.StorageUtil;

import java.io.File;

/**
 * 下载工具类，负责升级包的下载和校验，支持全量和增量包
 */
public class UpgradeDownloader {

    private static final String TAG = "UpgradeSDK_DownLoad";
    private static UpgradeDownloader instance;

    private static final int MSG_STATE_1 = 1;
    private static final int MSG_STATE_2 = 2;
    private static final int MSG_STATE_3 = 3;
    private static final int MSG_STATE_4 = 4;
    private static final int MSG_STATE_5 = 5;
    private static final int MSG_FAILED = 6;
    private static final int MSG_SUCCESS = 7;

    Context context;
    DownloadManager downloader;
    DownloadListener listener;
    private Handler handler;

    boolean running = false;

    private UpgradeDownloader() {
        // Binding to the main looper makes every message be handled on the UI thread, whichever
        // thread sends it.
        handler = new DownloadHandler(this, Looper.getMainLooper());
    }

    public static UpgradeDownloader getInstance() {
        // The unlocked check skips locking once the instance exists, and the second check inside
        // the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (UpgradeDownloader.class) {
                if (instance == null) {
                    instance = new UpgradeDownloader();
                }
            }
        }
        return instance;
    }

    public boolean isRunning() {
        return running;
    }

    public void start(Context context, final ApkInfo info, DownloadListener listener) {
        this.context = context;
        this.listener = listener;
        //初始化下载器
        downloader = new DownloadManagerBuilder(this.context).build();
        // An array is passed so the callback can change the value in place, and every holder of
        // this reference sees the change.
        final int[] state = new int[]{0};
        DownloadRequest request = new DownloadRequest.Builder()
                .setListener(new DownloadCallback(this, state, info))
                .setPriority(100)
                .setUrl(info.url)
                .setMd5(info.apkMd5)
                .build();
        // This message is posted before the request reaches the engine.
        this.sendStateMessage(MSG_STATE_1);
        downloader.download(request);
    }

    public void cancel() {
        // A cancel before any start finds no engine, so it does nothing.
        if (downloader != null) {
            downloader.cancel();
        }
    }

    /**
     * 下载完成回调，升级的核心代码实现
     */
    final void onDownloadComplete(ApkInfo info, File source) {
        sendStateMessage(MSG_STATE_5);

        //全量包直接校验 md5
        if (info.fullPackage) {
            // Full packages are checked against apkMd5 and finish here: success carries the source
            // file, while a mismatch sends code 7.
            if (FileUtil.checkMd5(info.apkMd5, source)) {
                sendMessage(MSG_SUCCESS, 0, source);
            } else {
                sendMessage(MSG_FAILED, 7, null);
            }
            return;
        }

        //md5 校验失败
        if (!FileUtil.checkMd5(info.patchMd5, source)) {
            LogUtil.log(TAG, "patch md5 = ");
            // Code 6 means the downloaded patch failed its patchMd5 check.
            sendMessage(MSG_FAILED, 6, null);
            return;
        }

        //空间不足
        if (!StorageUtil.hasEnoughSpace(info.size)) {
            // Code 5 is sent when storage cannot hold info.size, and the downloaded source is then
            // deleted.
            sendMessage(MSG_FAILED, 5, null);
            FileUtil.deleteFile(source);
            LogUtil.log(TAG, "\u6587\u4ef6\u7a7a\u95f4\u4e0d\u8db3");
            return;
        }

        FileUtil.getSourceApkPath(context, context.getPackageName());
        //资源准备开始
        DownloadFileManager fileManager = DownloadFileManager.getInstance();
        //得到apk文件
        File apk = FileUtil.createFile(context, "upgrade.apk");
        if (apk == null) {
            LogUtil.log(TAG, "\u6587\u4ef6\u521b\u5efa\u5931\u8d25");
            // Code 9 is sent when createFile returns null.
            sendMessage(MSG_FAILED, 9, null);
            return;
        }
        FileUtil.deleteFile(apk);
        //md5 校验
        if (!FileUtil.checkMd5(info.apkMd5, apk)) {
            LogUtil.log(TAG, "apk \u6587\u4ef6md5 \u6821\u9a8c\u5931\u8d25");
            // Code 7 is reused for an apk MD5 mismatch, and here the source is also deleted.
            sendMessage(MSG_FAILED, 7, null);
            FileUtil.deleteFile(source);
            return;
        }
        File postApk = fileManager.getTargetFile("");
        if (postApk == null) {
            //没有目标文件时沿用原文件
            postApk = apk;
        }
        // renameTo returns false on failure instead of throwing, so this flag alone chooses
        // between code 4 and a success message carrying postApk.
        boolean success = apk.renameTo(postApk);
        if (!success) {
            LogUtil.log(TAG, "apk \u91cd\u65b0\u547d\u540d\u5931\u8d25");
            sendMessage(MSG_FAILED, 4, null);
        } else {
            sendMessage(MSG_SUCCESS, 0, postApk);
        }
    }

    /**
     * 发送状态消息
     *
     * @param msg 消息类型
     */
    final void sendStateMessage(int msg) {
        // Only what is set, to one of the state values, with no code or payload.
        handler.sendEmptyMessage(msg);
    }

    /**
     * 发送失败/成功消息
     *
     * @param msg  消息类型
     * @param code 错误码
     * @param ext  附加数据
     */
    private void sendMessage(int msg, int code, Object ext) {
        // what is MSG_FAILED or MSG_SUCCESS, arg1 is the error code (0 on success), and obj is the
        // result file or null on failure.
        Message message = new Message();
        message.what = msg;
        message.arg1 = code;
        message.obj = ext;
        handler.sendMessage(message);
    }
}
