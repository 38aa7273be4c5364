/*
 * Holds a result made of an index, a success flag and a message. Gson reads the flag from the JSON
 * key status. The public no-arg constructor gives Gson and other callers an empty instance, and
 * code can also build one through newBuilder and the Builder, which uses the private constructor.
 */
package br.com.prinolia.controlecafe.model;

import com.google.gson.annotations.SerializedName;

public class NaoEnviadoResult {

    public int index;
    /**
     * With this annotation Gson maps the JSON name status to success for both reading and writing.
     * A payload key named success is therefore not read into this field.
     */
    @SerializedName("status")
    public boolean success;
    public String messageInfo;

    public NaoEnviadoResult() {
    }

    private NaoEnviadoResult(Builder builder) {
        index = builder.index;
        success = builder.success;
        messageInfo = builder.messageInfo;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies the three fields straight from the given result, so a changed copy can be built
     * without touching the original. A null argument throws NullPointerException.
     */
    public static Builder newBuilder(NaoEnviadoResult copy) {
        Builder builder = new Builder();
        builder.index = copy.index;
        builder.success = copy.success;
        builder.messageInfo = copy.messageInfo;
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || NaoEnviadoResult.class != o.getClass()) return false;

        NaoEnviadoResult that = (NaoEnviadoResult) o;

        if (index != that.index) return false;
        if (success != that.success) return false;
        return messageInfo != null ? messageInfo.equals(that.messageInfo) : that.messageInfo == null;
    }

    public int getIndex() {
        return index;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    /**
     * For example, index 2, success true and a null message give 2, then 31 * 2 + 1 = 63, then 31
     * * 63 + 0 = 1953.
     */
    @Override
    public int hashCode() {
        int result = index;
        result = 31 * result + (success ? 1 : 0);
        result = 31 * result + (messageInfo != null ? messageInfo.hashCode() : 0);
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "NaoEnviadoResult{" +
                "index=" + index +
                ", success=" + success +
                ", messageInfo='" + messageInfo + '\'' +
                '}';
    }

    /**
     * Its constructor is private, so a Builder is only reached through newBuilder. Fields left
     * unset build a result with index 0, success false and a null message.
     */
    public static final class Builder {
        public int index;
        public boolean success;
        public String messageInfo;

        private Builder() {
        }

        public NaoEnviadoResult build() {
            return new NaoEnviadoResult(this);
        }

        public Builder withIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder withMessageInfo(String messageInfo) {
            this.messageInfo = messageInfo;
            return this;
        }

        public Builder withSuccess(boolean success) {
            this.success = success;
            return this;
        }
    }
}
