/*
 * Holds the outcome of an operation: a success flag, an integer code, a message, content, a URL, a
 * title and a visibility flag. A Result can only be created through the nested Builder, because
 * the constructor is private. Callers chain the Builder setters, each of which returns the same
 * builder, and then call build. Any field left unset keeps Java's default: null for strings, false
 * for booleans, 0 for code. Result has no setters, so its values are fixed once it is built.
 */
package com.didi.safety.god.fiftyoneydefcllof;

public class Result {
    private String message;

    private boolean success;

    private String content;

    private boolean visible;

    private int code;

    private String url;

    private String title;

    /**
     * Copies every builder field at the moment of the call, so changing the builder afterwards
     * leaves an already-built Result unchanged.
     */
    private Result(Builder builder) {
        this.code = builder.code;
        this.success = builder.success;
        this.message = builder.message;
        this.content = builder.content;
        this.url = builder.url;
        this.title = builder.title;
        this.visible = builder.visible;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getContent() {
        return content;
    }

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public static final class Builder {
        private String message;

        private boolean success;

        private String content;

        private boolean visible;

        private int code;

        private String url;

        private String title;

        public Builder() {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }


        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Each call returns a new snapshot of the builder's current state. For example,
         * setCode(1).build() followed by setCode(2).build() on the same builder yields two
         * Results, with codes 1 and 2.
         */
        public Result build() {
            return new Result(this);
        }
    }
}
