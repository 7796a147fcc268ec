/*
 * Gson-mapped pagination block holding total counts, tab window fields and current, before, next
 * and last page numbers, each tied to a snake_case JSON key. Fields held as Integer stay null when
 * their key is absent. The int fields keep the constructor's values or 0. Plain getters and
 * setters expose each field, and no value is validated or kept consistent with another.
 */
package cat.blackcatapp.u2.v3.model.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CommonInsideBean {
    @SerializedName("total_items")
    private int totalItems;
    @SerializedName("total_pages")
    private int totalPages;
    /**
     * The tab fields are boxed Integer, so an absent key leaves null, and callers that unbox them
     * must check for null first.
     */
    @SerializedName("tab_limit")
    private Integer tabLimit;
    @SerializedName("tab_current")
    private Integer tabCurrent;
    @SerializedName("tab_end")
    private Integer tabEnd;
    @SerializedName("tab_start")
    private Integer tabStart;
    @SerializedName("tab_before")
    private Integer tabBefore;
    @SerializedName("tab_next")
    private Integer tabNext;
    @SerializedName("limit")
    private Integer limit;
    /**
     * current, next and last are primitive int. Gson builds the object through the no-arg
     * constructor and only overwrites keys present in the JSON, so an absent key leaves the
     * constructor default in place.
     */
    @SerializedName("current")
    private int current;
    @SerializedName("before")
    private Integer before;
    @SerializedName("next")
    private int next;
    @SerializedName("last")
    private int last;

    /**
     * Seeds defaults before deserialization: current and next start at 1 and last at 20, so a
     * payload without those keys reads as current 1, next 1, last 20. totalItems and totalPages
     * stay 0.
     */
    public CommonInsideBean() {
        this.last = 20;
        this.next = 1;
        this.current = 1;
    }

    public final Integer getBefore() {
        return this.before;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final int getLast() {
        return this.last;
    }

    public final Integer getLimit() {
        return this.limit;
    }

    public final int getNext() {
        return this.next;
    }

    public final Integer getTabBefore() {
        return this.tabBefore;
    }

    public final Integer getTabCurrent() {
        return this.tabCurrent;
    }

    public final Integer getTabEnd() {
        return this.tabEnd;
    }

    public final Integer getTabLimit() {
        return this.tabLimit;
    }

    public final Integer getTabNext() {
        return this.tabNext;
    }

    public final Integer getTabStart() {
        return this.tabStart;
    }

    public final int getTotalItems() {
        return this.totalItems;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final void setBefore(final Integer before) {
        this.before = before;
    }

    public final void setCurrent(final int current) {
        this.current = current;
    }

    public final void setLast(final int last) {
        this.last = last;
    }

    public final void setLimit(final Integer limit) {
        this.limit = limit;
    }

    public final void setNext(final int next) {
        this.next = next;
    }

    public final void setTabBefore(final Integer tabBefore) {
        this.tabBefore = tabBefore;
    }

    public final void setTabCurrent(final Integer tabCurrent) {
        this.tabCurrent = tabCurrent;
    }

    public final void setTabEnd(final Integer tabEnd) {
        this.tabEnd = tabEnd;
    }

    public final void setTabLimit(final Integer tabLimit) {
        this.tabLimit = tabLimit;
    }

    public final void setTabNext(final Integer tabNext) {
        this.tabNext = tabNext;
    }

    public final void setTabStart(final Integer tabStart) {
        this.tabStart = tabStart;
    }

    public final void setTotalItems(final int totalItems) {
        this.totalItems = totalItems;
    }

    public final void setTotalPages(final int totalPages) {
        this.totalPages = totalPages;
    }
}
