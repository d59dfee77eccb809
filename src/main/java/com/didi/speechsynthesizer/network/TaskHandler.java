/*
 * Drives one synthesis request task on the looper it is given. MSG_REQUEST prepares the next chunk
 * index and hands the task's request thread to the shared executor; MSG_RESPONSE and MSG_ERROR
 * carry that thread's outcome back to the owner's session and listener. Because every case runs on
 * this looper, the owner's state is touched here from that one thread.
 */
package com.didi.speechsynthesizer.network;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.speechsynthesizer.config.SpeechConstants;
import com.didi.speechsynthesizer.data.SynthesizeResponse;
import com.didi.speechsynthesizer.publicutility.ServerCommonUtility;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import org.apache.http.HttpEntity;

class TaskHandler extends Handler {

    public static final int MSG_REQUEST = 1;
    public static final int MSG_RESPONSE = 2;
    public static final int MSG_ERROR = 3;

    final SynthesizeManager.RequestTask task;
    TaskHandler(SynthesizeManager.RequestTask task, Looper looper) {
        super(looper);
        this.task = task;
    }

    @Override
    @SuppressLint("NewApi")
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REQUEST: {
                Integer index = task.owner.session.nextIndex(task.owner.pendingIndexes);
                HttpEntity entity = task.owner.buildRequestEntity(index, task.owner.session.getParams());
                // No entity means nothing is sent, no error is reported and the index is not
                // marked pending.
                if (entity == null) {
                    break;
                }
                // Both must be set before the thread is executed, because its run sends the stored
                // request and reports errors with this index.
                task.thread.setIndex(index);
                task.thread.setRequestEntity(entity);

                // 如果没网  直接反馈网络错误
                if (!ServerCommonUtility.isNetworkConnected(task.owner.context)) {
                    task.owner.listener.onError(task.owner.session,
                            3004,
                            task.owner.text);
                }
                else {
                    SynthesizeManager.executor.execute(task.thread);
                    task.owner.requestThreads.add(task.thread);
                    task.owner.pendingIndexes.add(index);
                }
                break;

            }

            case MSG_RESPONSE: {
                SynthesizeResponse responseData =
                        (SynthesizeResponse) msg.obj;
                task.owner.session.setSn(responseData.sn);
                // Server error numbers are offset before reaching the listener, e.g. err_no 5
                // becomes SERVER_ERROR_START + 5, and the response is not added to the session.
                if (responseData.errNo != 0) {
                    task.owner.listener.onError(task.owner.session,
                            responseData.errNo
                                    + SpeechConstants.SERVER_ERROR_START,
                            task.owner.text);
                    SpeechLogger.logI("get response"
                            + ", err_no: " + responseData.errNo
                            + ", error_msg: "
                            + responseData.errMsg);
                }
                else {
                    task.owner.pendingIndexes.remove(Math.abs(responseData.index));
                    // A negative idx is treated as the final chunk: progress is forced to the full
                    // text length, e.g. 42 for a 42-character text, whatever percent the server
                    // sent.
                    if (responseData.index < 0) {
                        responseData.progress = task.owner.text.length();
                    }
                    task.owner.session.addResponse(responseData);
                    SpeechLogger.logI("get response"
                            + ", sn: " + responseData.sn
                            + ", idx: " + responseData.index
                            + ", err_no: " + responseData.errNo);
                }
                break;
            }

            case MSG_ERROR: {
                // msg.obj holds the request's index and arg1 the error code posted by the request
                // thread.
                task.owner.pendingIndexes.remove(msg.obj);
                task.owner.listener.onError(
                        task.owner.session,
                        msg.arg1,
                        task.owner.text);
                break;
            }
        }
    }
}
