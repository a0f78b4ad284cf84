/*
 * Realm model with a comment string, two int columns and a nullable Integer, each behind a
 * one-letter proxy accessor. The named wrappers map onto these under other names: getTitle reads
 * comment, getId reads votes, getDisplayOrder reads score and getParent reads maxScore.
 */
package com.ralnoro.android.model;

import io.realm.RealmObject;
import io.realm.RatingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Rating extends RealmObject implements RatingRealmProxyInterface {

    public String comment;
    public int votes;
    public int score;
    /**
     * Boxed so the column can hold null; getParent can return null, while the int getters return 0
     * by default.
     */
    public Integer maxScore;

    public Rating() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String c() {
        return comment;
    }

    @Override
    public void a(String comment) {
        this.comment = comment;
    }

    @Override
    public int a() {
        return votes;
    }

    @Override
    public void a(int votes) {
        this.votes = votes;
    }

    @Override
    public int d() {
        return score;
    }

    @Override
    public void b(int score) {
        this.score = score;
    }

    @Override
    public Integer b() {
        return maxScore;
    }

    /**
     * Overload resolution keeps maxScore and votes apart: setParent passes an Integer and lands
     * here, while setId passes an int and lands in a(int).
     */
    @Override
    public void a(Integer maxScore) {
        this.maxScore = maxScore;
    }

    public String getTitle() {
        return c();
    }

    public void setTitle(String title) {
        a(title);
    }

    public int getId() {
        return a();
    }

    public void setId(int id) {
        a(id);
    }

    public int getDisplayOrder() {
        return d();
    }

    public void setDisplayOrder(int displayOrder) {
        b(displayOrder);
    }

    public Integer getParent() {
        return b();
    }

    public void setParent(Integer parent) {
        a(parent);
    }
}
