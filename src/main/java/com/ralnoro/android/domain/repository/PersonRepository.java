/*
 * Person operations as RxJava streams. They cover user-source lookup by filter text, paged listing
 * driven by LoadPersonList.LoadPersonListParams, the current person, creation and update from
 * field maps, full records with a chosen field list, labels, custom fields and notes. Only
 * updatePerson returns a Completable; every other call emits values.
 */
package com.ralnoro.android.domain.repository;

import com.ralnoro.android.domain.SortOrder;
import com.ralnoro.android.domain.entity.FullNote;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.entity.Note;
import com.ralnoro.android.domain.entity.PaginableList;
import com.ralnoro.android.domain.entity.UserSource;
import com.ralnoro.android.domain.entity.custom.fields.CustomField;
import com.ralnoro.android.domain.entity.person.FullPerson;
import com.ralnoro.android.domain.entity.person.Person;
import com.ralnoro.android.domain.interactor.load.LoadPersonList;

import java.util.List;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface PersonRepository {
    Observable<List<UserSource>> getUserSources(String filter);
    Observable<PaginableList<Person>> getPersons(LoadPersonList.LoadPersonListParams params);
    Observable<Person> getCurrentPerson();
    Observable<Person> createPerson(Map<String,Object> data);
    Observable<FullPerson> getFullPerson(int id, List<String> fields);
    Observable<List<Label>> getPersonLabels();
    Observable<List<CustomField>> getPersonCustomFields(int organizationId, int schemaId);
    /**
     * Paging uses page plus itemsOnPage; sort is a string paired with a SortOrder.
     */
    Observable<PaginableList<FullNote>> getPersonNotes(int id, List<String> fields, int page, int itemsOnPage, String sort, SortOrder sortOrder);
    Observable<FullNote> getFullNote(int personId, int noteId, List<String> fields);
    /**
     * Unlike getFullNote, this looks a note up by a string contextId rather than a numeric note
     * id.
     */
    Observable<Note> getNote(int personId, String contextId);
    Completable updatePerson(int id, Map<String,Object> data);
}
