/*
 * A lazily created singleton holding the audio recording config that ServerConfig fetches under
 * the audio upload key. refresh sends a new request. parse replaces the config only when the data
 * parses; otherwise it throws, and ServerConfig's callback treats that as a failed request. config
 * is volatile because parse runs on the network thread while getConfig can be called from other
 * threads.
 */
package com.peltelin.driver.config;

import com.didi.sdk.business.api.RecordServiceProvider.AudioRecordConfig;
import com.peltelin.driver.gsui.DriverConfigKeys;

/**
 * The audio upload config (AUDIO_UPLOAD_SERVICE on the config server); the default config until
 * the server has answered.
 */
public final class AudioUploadConfig extends ServerConfig {
    private static final long RETRY_INTERVAL_MS = 30 * 1000L;
    private static AudioUploadConfig instance;

    private volatile AudioRecordConfig config = AudioRecordConfig.createDefault();

    private AudioUploadConfig() {
    }

    public static synchronized AudioUploadConfig getInstance() {
        if (instance == null) {
            // Creating the instance runs ServerConfig's constructor, so the connectivity receiver
            // is registered once, on first use.
            instance = new AudioUploadConfig();
        }
        return instance;
    }

    public void refresh() {
        sendRequest();
    }

    public long getRetryInterval() {
        return RETRY_INTERVAL_MS;
    }

    public AudioRecordConfig getConfig() {
        return config;
    }

    @Override
    protected String getConfigKey() {
        return DriverConfigKeys.AUDIO_UPLOAD_SERVICE;
    }

    @Override
    protected void parse(String data) {
        AudioRecordConfig parsed = AudioRecordConfig.fromJson(data);
        if (parsed == null) {
            throw new IllegalArgumentException("bad audio upload config: " + data);
        }
        config = parsed;
    }
}
