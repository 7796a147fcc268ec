/*
 * Holds paging data from a server response, which Gson reads through the annotated JSON keys, with
 * a second group of tab_ keys kept apart from the main page fields. Gson goes through the
 * no-argument constructor, so keys absent from the JSON keep the values set there or the field
 * defaults.
 */
package cat.blackcatapp.u2.data.remote.dto;

import com.google.gson.annotations.SerializedName;

public class CommonPageDto {
    public static final int $stable = 8;

    /**
     * Boxed Integer fields stay null when their key is missing, so callers can tell an absent
     * value from zero; unboxing one of them into an int throws on null.
     */
    @SerializedName("before")
    private Integer before;

    @SerializedName("current")
    private int current;

    @SerializedName("last")
    private int last;

    @SerializedName("limit")
    private Integer limit;

    @SerializedName("next")
    private int next;

    @SerializedName("tab_before")
    private Integer tabBefore;

    @SerializedName("tab_current")
    private Integer tabCurrent;

    @SerializedName("tab_end")
    private Integer tabEnd;

    @SerializedName("tab_limit")
    private Integer tabLimit;

    @SerializedName("tab_next")
    private Integer tabNext;

    @SerializedName("tab_start")
    private Integer tabStart;

    /**
     * Unlike the boxed fields, the int counts fall back to 0 when the JSON omits them.
     */
    @SerializedName("total_items")
    private int totalItems;

    @SerializedName("total_pages")
    private int totalPages;

    /**
     * Seeds current, last and next so a response missing those keys still yields numbers. For
     * example, JSON holding only current 3 gives current 3, last 20 and next 1, and any key that
     * is present replaces its seed.
     */
    public CommonPageDto() {
        this.current = 1;
        this.last = 20;
        this.next = 1;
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

    public final void setBefore(Integer before) {
        this.before = before;
    }

    public final void setCurrent(int current) {
        this.current = current;
    }

    public final void setLast(int last) {
        this.last = last;
    }

    public final void setLimit(Integer limit) {
        this.limit = limit;
    }

    public final void setNext(int next) {
        this.next = next;
    }

    public final void setTabBefore(Integer tabBefore) {
        this.tabBefore = tabBefore;
    }

    public final void setTabCurrent(Integer tabCurrent) {
        this.tabCurrent = tabCurrent;
    }

    public final void setTabEnd(Integer tabEnd) {
        this.tabEnd = tabEnd;
    }

    public final void setTabLimit(Integer tabLimit) {
        this.tabLimit = tabLimit;
    }

    public final void setTabNext(Integer tabNext) {
        this.tabNext = tabNext;
    }

    public final void setTabStart(Integer tabStart) {
        this.tabStart = tabStart;
    }

    public final void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public final void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
