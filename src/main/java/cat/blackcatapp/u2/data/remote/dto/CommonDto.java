/*
 * Carries the status part of a server response: error and message flags, their lists, and a done
 * flag, each filled by Gson from the JSON key in its annotation. Getters hand back the stored list
 * references rather than copies, and every field has a setter, so callers can change a parsed
 * object in place.
 */
package cat.blackcatapp.u2.data.remote.dto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CommonDto {
    public static final int $stable = 8;

    /**
     * Entries are typed only as Object, so Gson turns each one into its generic form, such as a
     * map, a string or a double.
     */
    @SerializedName("errors")
    private List<? extends Object> errors;

    @SerializedName("hasError")
    private boolean hasError;

    @SerializedName("hasMessage")
    private boolean hasMessage;

    @SerializedName("messageFields")
    private List<? extends Object> messageFields;

    @SerializedName("messages")
    private List<String> messages;

    @SerializedName("isDone")
    private boolean isDone;

    public final List<Object> getErrors() {
        return (List<Object>) this.errors;
    }

    public final boolean getHasError() {
        return this.hasError;
    }

    public final boolean getHasMessage() {
        return this.hasMessage;
    }

    public final List<Object> getMessageFields() {
        return (List<Object>) this.messageFields;
    }

    public final List<String> getMessages() {
        return this.messages;
    }

    public final boolean isDone() {
        return this.isDone;
    }

    public final void setDone(boolean isDone) {
        this.isDone = isDone;
    }

    public final void setErrors(List<? extends Object> errors) {
        this.errors = errors;
    }

    public final void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public final void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    public final void setMessageFields(List<? extends Object> messageFields) {
        this.messageFields = messageFields;
    }

    public final void setMessages(List<String> messages) {
        this.messages = messages;
    }
}
