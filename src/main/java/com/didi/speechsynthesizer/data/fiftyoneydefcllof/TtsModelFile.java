/*
 * Describes one model file by voice, local path, md5, audio format and timestamps. The constructor
 * fills everything except url and fileSize, which the setters fill afterwards. Equality depends on
 * dataPath alone.
 */
package com.didi.speechsynthesizer.data.fiftyoneydefcllof;

/**
 * 一个模型文件
 */
public class TtsModelFile {

    /**
     * 发音人语种
     */
    public String voiceName;

    /**
     * 下载链接
     */
    public String url;

    public long fileSize;

    public long createdAt;

    public long modifiedAt;

    /**
     * 本地地址
     */
    public String dataPath;

    public int audioFormat;

    /**
     * md5
     */
    public String md5;


    public TtsModelFile(String voiceName, long createdAt, long modifiedAt, String dataPath, String md5, int audioFormat) {
        this.voiceName = voiceName;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.dataPath = dataPath;
        this.audioFormat = audioFormat;
        this.md5 = md5;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Leaves out fileSize, the timestamps and audioFormat.
        return "TTSModelFileEntity{" +
                "voiceName='" + voiceName + '\'' +
                ", dataPath='" + dataPath + '\'' +
                ", md5='" + md5 + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TtsModelFile) {
            TtsModelFile file = (TtsModelFile) obj;
            // Two files with the same dataPath are equal even if their md5 or url differ; if this
            // object's dataPath is null, this line throws NullPointerException.
            return dataPath.equals(file.dataPath);
        }
        // For any object that is not a TtsModelFile, this is plain identity comparison, so the
        // result is false.
        return super.equals(obj);
    }
}
