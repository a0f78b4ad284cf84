/*
 * Reads helpdesk info and a page of languages; paging here is a page number plus a page size, not
 * an offset.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.entity.Language;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.settings.HelpdeskInfo;

import io.reactivex.Observable;

public interface HelpdeskRepository {
    Observable<HelpdeskInfo> getHelpdeskInfo();
    Observable<PaginableList<Language>> getLanguages(int page, int pageSize);
}
