/*
 * Holds metadata for an offline voice resource, read from JSON by Gson through the SerializedName
 * keys. The resource comes in a front half and a back half, and each half has its own file name,
 * download URL and md5 string. Getters cover country and both halves; forceUpdate and version can
 * only be seen through toString.
 */
package com.didi.speechsynthesizer.data.fiftyoneydefcllof;

import com.google.gson.annotations.SerializedName;

/**
 * 离线资源元数据
 */
public class ModelManifest {

    /**
     * Each JSON key equals its field name, so a field can be renamed without changing the JSON
     * mapping, as long as the annotation keeps its value.
     */
    @SerializedName("country")
    private String country; // 国家

    @SerializedName("forceUpdate")
    private boolean forceUpdate; // 是否强制更新

    @SerializedName("fileFront")
    private String fileFront; // 前半包文件名

    @SerializedName("fileBack")
    private String fileBack; // 后半包文件名

    @SerializedName("version")
    private String version; // 版本号

    @SerializedName("urlFront")
    private String urlFront; // 前半包下载地址

    @SerializedName("urlBack")
    private String urlBack; // 后半包下载地址

    @SerializedName("md5Front")
    private String md5Front; // 前半包md5

    @SerializedName("md5Back")
    private String md5Back; // 后半包md5

    public String getCountry() {
        return country;
    }

    public String getFileFront() {
        return fileFront;
    }

    public String getFileBack() {
        return fileBack;
    }

    public String getUrlFront() {
        return urlFront;
    }

    public String getUrlBack() {
        return urlBack;
    }

    public String getMd5Front() {
        return md5Front;
    }

    public String getMd5Back() {
        return md5Back;
    }

    @Override
    public String toString() {
        // The output label is TTSModelFileEntity, the same label TtsModelFile.toString uses, so
        // log lines from both types begin alike.
        return "TTSModelFileEntity{" +
                "country='" + country + '\'' +
                ", forceUpdate=" + forceUpdate +
                ", fileFront='" + fileFront + '\'' +
                ", fileBack='" + fileBack + '\'' +
                ", version='" + version + '\'' +
                ", urlFront='" + urlFront + '\'' +
                ", urlBack='" + urlBack + '\'' +
                ", md5Front='" + md5Front + '\'' +
                ", md5Back='" + md5Back + '\'' +
                '}';
    }
}
