/*
 * Paging metadata read from the per_page, current_page, total and total_pages JSON keys, with
 * hasMoreData() telling callers whether to request another page.
 */
package com.ralnoro.android.domain.entity;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Pagination {

    /**
     * All four values are -1, so hasMoreData() returns false for it.
     */
    public static final Pagination NO_INSTANCE = create(-1, -1, -1, -1);

    @SerializedName("per_page")
    public abstract int countPerPage();

    @SerializedName("current_page")
    public abstract int page();

    @SerializedName("total")
    public abstract int totalCount();

    @SerializedName("total_pages")
    public abstract int totalPages();

    public static TypeAdapter<Pagination> typeAdapter(Gson gson) {
        return new AutoValue_Pagination.GsonTypeAdapter(gson);
    }

    public static Pagination create(int countPerPage, int page, int totalCount, int totalPages) {
        return new AutoValue_Pagination(countPerPage, page, totalCount, totalPages);
    }

    public boolean hasMoreData() {
        // For example, page 2 of 5 gives true, while page 5 of 5 or page 1 of 0 pages gives false.
        return page() < totalPages();
    }
}
