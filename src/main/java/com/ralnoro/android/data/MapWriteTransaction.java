/*
 * Realm transaction capturing a map from int keys to strings together with one int key. Its
 * execute passes both to writeGroupByMap, and the map is held by reference, so its contents at
 * execute time are used.
 */
package com.ralnoro.android.data;

import io.realm.Realm;

import java.util.Map;

final class MapWriteTransaction implements Realm.Transaction {
    private final Map<Integer, String> map;
    private final int key;

    private MapWriteTransaction(final Map<Integer, String> map, final int key) {
        this.map = map;
        this.key = key;
    }

    public static Realm.Transaction of(final Map<Integer, String> map, final int key) {
        return new MapWriteTransaction(map, key);
    }

    @Override
    public void execute(final io.realm.Realm realm) {
        RealmDataStore.writeGroupByMap(map, key, realm);
    }

}
