// Stand-in for io.realm.Sort, the order RealmQuery sorts in.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
