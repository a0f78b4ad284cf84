/*
 * Realm transaction built per call that captures a RealmDataStore instance, a list of Count values
 * and an index, and writes them through that instance's writeCounts when execute runs.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.domain.entity.Count;

import io.realm.Realm;

import java.util.List;

final class IndexedWriteTransaction implements Realm.Transaction {
    private final RealmDataStore writer;
    private final List<Count> items;
    /**
     * Passed unchanged to writeCounts; this class does no range check on it.
     */
    private final int index;

    private IndexedWriteTransaction(final RealmDataStore writer,
                                    final List<Count> items,
                                    final int index) {
        this.writer = writer;
        this.items = items;
        this.index = index;
    }

    public static Realm.Transaction of(final RealmDataStore writer,
                                       final List<Count> items,
                                       final int index) {
        return new IndexedWriteTransaction(writer, items, index);
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        writer.writeCounts(items, index, realm);
    }

}
