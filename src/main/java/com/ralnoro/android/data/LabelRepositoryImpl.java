package com.ralnoro.android.data;

import com.ralnoro.android.data.model.realm.RealmLabel;
import com.ralnoro.android.domain.entity.Label;
import com.ralnoro.android.domain.repository.LabelRepository;

import io.realm.ct;
import io.realm.de;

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
        ct realm = ct.l();
        try {
            // Only labels of type "organizations" are read.
            de<RealmLabel> results =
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
        ct realm = ct.l();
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
    static void writeLabels(List labels, ct realm) {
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
        ct realm = ct.l();
        try {
            realm.a(ClearLabelsTransaction.getInstance());
        } finally {
            realm.close();
        }
    }

    /**
     * Deletes only "organizations" labels; other types stay.
     */
    static void clearOrganizationLabels(ct realm) {
        realm.b(RealmLabel.class)
                .a("type", "organizations")
                .a().a();
    }

    @Override
    public void reset() {
        clearLabels();
    }
}
