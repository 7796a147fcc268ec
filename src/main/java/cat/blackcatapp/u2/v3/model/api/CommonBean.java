/*
 * Gson-mapped holder for a response envelope: a completion flag, error and message flags, and raw
 * error, message-field and message lists. Each field is bound to its JSON key by @SerializedName,
 * and @Keep stops shrinking tools from removing or renaming the class, so reflection-based mapping
 * still finds it. The getters return the stored lists themselves, so callers share them with this
 * object.
 */
package cat.blackcatapp.u2.v3.model.api;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class CommonBean {
    @SerializedName("isDone")
    private boolean isDone;
    @SerializedName("hasError")
    private boolean hasError;
    @SerializedName("hasMessage")
    private boolean hasMessage;
    @SerializedName("errors")
    private List<? extends Object> errors;
    @SerializedName("messageFields")
    private List<? extends Object> messageFields;
    @SerializedName("messages")
    private List<String> messages;

    /**
     * Casts the wildcard list to List<Object> without copying it, and returns null when the field
     * was never set.
     */
    public final List<Object> getErrors() {
        return (List<Object>)this.errors;
    }

    public final boolean getHasError() {
        return this.hasError;
    }

    public final boolean getHasMessage() {
        return this.hasMessage;
    }

    public final List<Object> getMessageFields() {
        return (List<Object>)this.messageFields;
    }

    public final List<String> getMessages() {
        return this.messages;
    }

    public final boolean isDone() {
        return this.isDone;
    }

    public final void setDone(final boolean isDone) {
        this.isDone = isDone;
    }

    public final void setErrors(final List<? extends Object> errors) {
        this.errors = errors;
    }

    public final void setHasError(final boolean hasError) {
        this.hasError = hasError;
    }

    public final void setHasMessage(final boolean hasMessage) {
        this.hasMessage = hasMessage;
    }

    public final void setMessageFields(final List<? extends Object> messageFields) {
        this.messageFields = messageFields;
    }

    public final void setMessages(final List<String> messages) {
        this.messages = messages;
    }
}
