/*
 * Stores labels in Realm as RealmAccount rows, mapping type, name, color, textColor and total onto
 * the email, username, token, server and status fields. Each public method opens the default Realm
 * and closes it in a finally block. Writes and deletes run inside executeTransaction through
 * LabelsWriteTransaction and ClearLabelsTransaction, which call back into the static helpers here.
 * refresh deletes the same rows that getLabels reads.
 */
package com.ralnoro.android.data;

import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.repository.LabelRepository;
import com.ralnoro.android.model.realm.RealmAccount;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class LabelRepositoryImpl implements LabelRepository {

    public LabelRepositoryImpl() {

    }

    @Override
    public List<Label> getLabels() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Only rows whose email field equals "organizations" count as labels. They are copied
            // into Label objects before the finally block closes the Realm, because managed
            // results cannot be read after close.
            RealmResults<RealmAccount> results =
                            realm.where(RealmAccount.class)
                                    .equalTo("email", "organizations").findAll();

            List<Label> labels = new ArrayList<>();
            for (RealmAccount realmLabel : results) {
                Label l = Label.create(
                        realmLabel.getEmail(),
                        realmLabel.getUsername(),
                        realmLabel.getToken(),
                        realmLabel.getServer(),
                        realmLabel.getStatus()
                );
                labels.add(l);
            }

            return labels;
        } finally {
            realm.close();
        }
    }

    @Override
    public void setLabels(List<Label> labels) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // writeLabels only creates rows and never deletes old ones, so call clearLabels first
            // to replace the stored set instead of adding to it.
            realm.executeTransaction(LabelsWriteTransaction.of(labels));
        } finally {
            realm.close();
        }
    }

    /**
     * Must run inside a write transaction; each label creates a new RealmAccount row.
     */
    static void writeLabels(List labels, Realm realm) {
        for (Object label : labels) {
            Label l = (Label) label;
            RealmAccount rlm = realm.createObject(RealmAccount.class);
            rlm.setEmail(l.type());
            rlm.setUsername(l.name());
            rlm.setToken(l.color());
            rlm.setServer(l.textColor());
            rlm.setStatus(l.total());
        }
    }

    @Override
    public void clearLabels() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(ClearLabelsTransaction.getInstance());
        } finally {
            realm.close();
        }
    }

    /**
     * Must run inside a write transaction, because deleteAllFromRealm requires one; it removes the
     * same rows that getLabels returns.
     */
    static void clearOrganizationLabels(Realm realm) {
        realm.where(RealmAccount.class)
                .equalTo("email", "organizations")
                .findAll().deleteAllFromRealm();
    }

    @Override
    public void refresh() {
        clearLabels();
    }
}
