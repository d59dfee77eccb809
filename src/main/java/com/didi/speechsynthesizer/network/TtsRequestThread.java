/*
 * Performs one HTTP POST for a synthesis chunk on its own thread and turns the reply into a
 * SynthesizeResponse. A caller sets the handler, index and request entity before starting it. run
 * executes the request, then posts MSG_RESPONSE with the parsed result or MSG_ERROR with a numeric
 * code and the index. Replies are either plain JSON or a multipart body whose first part is JSON
 * and second part is audio, split on the boundary from the Content-Type header. Cancellation only
 * suppresses the result when the request ends in an I/O exception.
 */
package com.didi.speechsynthesizer.network;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.didi.speechsynthesizer.config.SpeechConstants;
import com.didi.speechsynthesizer.data.SynthesizeResponse;
import com.didi.speechsynthesizer.publicutility.ServerCommonUtility;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class TtsRequestThread extends Thread {
    private Context context = null;
    private Bundle bundle = null;
    private HttpPost request = null;
    private boolean cancelled = false;
    /**
     * Holds the last raw JSON text parsed, kept only for log messages; it stays "no response"
     * until a parse runs.
     */
    private String responseBody = "no response";
    private Handler handler = null;
    /**
     * Sent back as msg.obj with MSG_ERROR so the handler knows which chunk failed.
     */
    private Integer index = null;
    private SynthesizeResponse result = null;
    private ProgressCallback progressCallback = null;

    public TtsRequestThread(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    /**
     * Returns the boundary parameter of the Content-Type header, falling back to the built-in
     * default when it is absent; if several elements carry one, the last wins.
     */
    public String parseBoundary(Header header) {
        String defBoundary = "--BD**TTS++LIB";
        String resultBoundary = defBoundary;
        HeaderElement[] headerElements = header.getElements();

        if(headerElements != null) {
            for (HeaderElement headerElement: headerElements)
            {
                NameValuePair paramBoundary = headerElement.getParameterByName("boundary");
                if(paramBoundary != null) {
                    resultBoundary = paramBoundary.getValue();
                }
            }
        }

        SpeechLogger.logD("   boundary = " +  resultBoundary);
        return resultBoundary;
    }

    public interface ProgressCallback {
        public void onProgress(int progress);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * Builds a fresh POST on each call, so the last entity set is the one sent; run needs this
     * called first, since request is null until then.
     */
    public void setRequestEntity(HttpEntity httpEntity) {
        this.request = new HttpPost("http://tts.example/tts");
        SpeechLogger.logD("http://tts.example/tts");
        // 设置请求实体
        request.setEntity(httpEntity);
    }

    @Override
    public void run() {
        super.run();
        int resultCode = performRequest();

        // -1 means cancelled: nothing is posted to the handler.
        if (resultCode == -1) {
            // 请求取消
            return;
        }
        if (resultCode == 0) {
            // 请求成功. post Response
            SpeechLogger.logD("request success!");
            sendMessage(TaskHandler.MSG_RESPONSE, result);
        } else {
            // 请求失败，post error
            SpeechLogger.logE("request failed!");
            sendMessage(TaskHandler.MSG_ERROR, resultCode, index);
        }

        if (progressCallback != null) {
            progressCallback.onProgress(resultCode);
        }
    }

    private void sendMessage(int what, Object obj) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, obj));
        }
    }

    private void sendMessage(int what, int arg1, Object obj) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(what, arg1, 0, obj));
        }
    }

    /**
     * Result codes are 0 for success, -1 for cancelled and a non-200 HTTP status as is. 3997, 3998
     * and 3999 mean a missing status line, entity or content type, and 3500 an unusable body.
     * Timeouts give 3002 (connect) and 3003 (socket), other I/O failures 3001 or 3004, and
     * anything else 3001.
     */
    private int performRequest() {
        // Reset on each run, so a cancel from an earlier run does not carry over.
        cancelled = false;
        int connectionTimeout = SpeechConstants.DEFAULT_CONNECTION_TIMEOUT;
        int socketTimeout = SpeechConstants.DEFAULT_SO_TIMEOUT;
        RetryHandler retryHandler = new RetryHandler();
        TtsHttpClient httpClient = new TtsHttpClient(this.context,retryHandler);
        int statusCode = -1;

        try {
            HttpResponse response = httpClient.execute(request);
            StatusLine statusLine = response.getStatusLine();
            if (statusLine == null) {
                SpeechLogger.logE("getStatusLine null");
                return 3997;
            }
            statusCode = statusLine.getStatusCode();
            if (statusCode != HttpStatus.SC_OK) {
                return statusCode;
            }
            // 解析返回数据
            HttpEntity entity = response.getEntity();
            if (entity == null) {
                SpeechLogger.logE("getEntity null");
                return 3998;
            }
            Header contentTypeHeader = entity.getContentType();
            if (contentTypeHeader == null) {
                SpeechLogger.logE("getContentType null");
                return 3999;
            }
            // A parameter such as "; charset=utf-8" after the type still takes the JSON branch.
            if (contentTypeHeader.getValue().startsWith("application/json")) {
                // 可以转换为字符串
                String text = EntityUtils.toString(entity, "utf-8");
                result = parseJsonResponse(text);
                SpeechLogger.logD("get response with errorcode: " + responseBody);
            } else {
                // json 与音频分开提供
                byte[] buf = EntityUtils.toByteArray(entity);
                result = parseMultipartResponse(buf,parseBoundary(contentTypeHeader));
                SpeechLogger.logD("get response with audio: " + responseBody);
            }

            // Success needs either a server error or audio bytes, e.g. a JSON-only reply with
            // err_no 0 has no audio and yields 3500.
            if (result == null) {
                SpeechLogger.logE("get bad response: " + responseBody);
                return 3500;

            } else if (result.errNo != 0 || result.audioData != null) {
                return 0;
            } else {
                SpeechLogger.logE("get bad response, please check server response");
                return 3500;
            }
        } catch (ConnectTimeoutException e) {
            if (cancelled) {
                return -1;
            }
            SpeechLogger.logE("ConnectTimeoutException");
            return 3002;

        } catch (SocketTimeoutException e) {
            if (cancelled) {
                return -1;
            }
            SpeechLogger.logE("SocketTimeoutException");
            return 3003;

        } catch (IOException e) {
            if (cancelled) {
                return -1;
            }
            SpeechLogger.logE("IOException type: " + e.getClass());
            // The code depends on whether the network is still available: 3001 if so, 3004 (the
            // same code the handler uses when offline) if not.
            boolean isRecoverable = RetryHandler.isNetworkAvailable(this.context);
            if (isRecoverable) {
                return 3001;
            } else {
                return 3004;
            }

        } catch (JSONException e) {
            SpeechLogger.logE( "get bad response, expect json, get: " + responseBody);
            return 3500;

        } catch (Exception e) {
            SpeechLogger.logE("unexpected exception: " + e);
        } finally {
            // Runs on every return path, including the early error returns.
            httpClient.shutdown();
        }

        return 3001;

    }

    public void cancel() {
        cancelled = true;
    }

    private SynthesizeResponse parseMultipartResponse(byte[] buf, String boundary) throws JSONException, UnsupportedEncodingException {
        // parse multipart response
        byte[] multipartMarker = ("--" + boundary).getBytes("utf-8");
        int firstSeparatorMarker = ServerCommonUtility.indexOf(buf, multipartMarker, 0);
        if(firstSeparatorMarker < 0) {
            SpeechLogger.logE("firstSeparatorMarker ＝ " + firstSeparatorMarker);
            SpeechLogger.logE("responseData ＝ " + new String(buf));
            SpeechLogger.logE("boundary ＝ " + boundary);
            // Null here makes performRequest return 3500.
            return null;
        }
        int secondSeparatorMarker = ServerCommonUtility.indexOf(buf, multipartMarker,
                firstSeparatorMarker + multipartMarker.length);
        if(secondSeparatorMarker < 0) {
            SpeechLogger.logE("secondSeparatorMarker ＝ " + secondSeparatorMarker);
            SpeechLogger.logE("responseData ＝ " + new String(buf));
            SpeechLogger.logE("boundary ＝ " + boundary);
            return null;
        }

        byte[] jsonBytes = ServerCommonUtility.copyBytesOfRange(buf,
                firstSeparatorMarker + multipartMarker.length,
                secondSeparatorMarker);
        String jsonString = new String(jsonBytes,"utf-8");
        SynthesizeResponse resultInfo = parseJsonResponse(jsonString);

        int thirdSeparatorMarker = ServerCommonUtility.indexOf(buf, multipartMarker,
                secondSeparatorMarker + multipartMarker.length);
        // Without a third marker audioData stays null, which performRequest turns into 3500 unless
        // the JSON carried an error.
        if(thirdSeparatorMarker >= 0) {
            resultInfo.audioData = ServerCommonUtility.copyBytesOfRange(buf,
                    secondSeparatorMarker + multipartMarker.length,
                    thirdSeparatorMarker);
        }
        return resultInfo;
    }

    private SynthesizeResponse parseJsonResponse(String responseString) throws JSONException {
        // Stored before parsing so the JSONException log shows the text that failed.
        this.responseBody = responseString;
        SynthesizeResponse jsonData = new SynthesizeResponse();
        JSONObject jObj = new JSONObject(responseString);
        // err_no is read as a string and then converted, so a non-numeric value throws
        // NumberFormatException, which performRequest's general catch maps to 3001.
        if (Integer.valueOf(jObj.getString("err_no")) != 0) {
            // error 当前先按最外层的error解析
            jsonData.errNo = jObj.getInt("err_no");
            jsonData.errMsg = jObj.getString("err_msg");
        }
        else {
            // Only a success reply reads sn and idx; a missing key throws JSONException and gives
            // 3500, while percent defaults to 0 when absent.
            jsonData.errNo = jObj.getInt("err_no");
            jsonData.sn = jObj.getString("sn");
            jsonData.index = jObj.getInt("idx");
            jsonData.progress = jObj.optInt("percent", 0);
            if (jsonData.progress <= 0) {
                SpeechLogger.logW("server progress may be wrong: 0");
            }
        }
        return jsonData;

    }
}
