package com.ralnoro.android.data;

import com.ralnoro.android.data.model.realm.RealmLabel;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.repository.LabelRepository;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Every call opens its own Realm instance and closes it in finally.
 */
public class LabelRepositoryImpl implements LabelRepository {

    public LabelRepositoryImpl() {

    }

    @Override
    public List<Label> getLabels() {
        // Labels are copied into plain Label objects because the Realm results are no longer
        // readable after close.
        Realm realm = Realm.getDefaultInstance();
        try {
            // Only labels of type "organizations" are read.
            RealmResults<RealmLabel> results =
                            realm.b(RealmLabel.class)
                                    .a("type", "organizations").a();

            List<Label> labels = new ArrayList<>();
            for (RealmLabel realmLabel : results) {
                Label l = Label.create(
                        realmLabel.getType(),
                        realmLabel.getName(),
                        realmLabel.getColor(),
                        realmLabel.getTextColor(),
                        realmLabel.getTotal()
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
            // New rows are added without clearing old ones, so calling this twice duplicates
            // labels.
            realm.a(LabelsWriteTransaction.of(labels));
        } finally {
            realm.close();
        }
    }

    /**
     * Must run inside a write transaction; each label creates a new RealmLabel row.
     */
    static void writeLabels(List labels, Realm realm) {
        for (Object label : labels) {
            Label l = (Label) label;
            RealmLabel rlm = realm.a(RealmLabel.class);
            rlm.setType(l.type());
            rlm.setName(l.name());
            rlm.setColor(l.color());
            rlm.setTextColor(l.textColor());
            rlm.setTotal(l.total());
        }
    }

    @Override
    public void clearLabels() {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.a(ClearLabelsTransaction.getInstance());
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes only "organizations" labels; other types stay.
     */
    static void clearOrganizationLabels(Realm realm) {
        realm.b(RealmLabel.class)
                .a("type", "organizations")
                .a().a();
    }

    @Override
    public void reset() {
        clearLabels();
    }
}
