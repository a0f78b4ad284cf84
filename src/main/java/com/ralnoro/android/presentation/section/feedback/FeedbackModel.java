/*
 * Holds the three flags that describe the feedback screen: sending while a request runs, failed
 * after an error, and invalid after empty input. It is Parcelable so the presenter can put it into
 * the saved-instance Bundle and read it back after recreation.
 */
package com.ralnoro.android.presentation.section.feedback;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedbackModel implements Parcelable {

    private boolean sending;
    private boolean failed;
    private boolean invalid;

    public boolean getSending() {

        return sending;
    }

    public void setSending(boolean sending) {

        this.sending = sending;
    }

    /**
     * failed has a setter but no getter in this class.
     */
    public void setFailed(final boolean failed) {

        this.failed = failed;
    }

    public boolean getInvalid() {

        return invalid;
    }

    public void setInvalid(boolean invalid) {

        this.invalid = invalid;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as one byte, 1 or 0, in the order sending, failed, invalid. The
        // Parcel constructor reads the same order, so reordering only one side would swap the
        // flags.
        dest.writeByte(this.sending ? (byte) 1 : (byte) 0);
        dest.writeByte(this.failed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.invalid ? (byte) 1 : (byte) 0);
    }

    public FeedbackModel() {
    }

    protected FeedbackModel(Parcel in) {
        // Any non-zero byte reads back as true.
        this.sending = in.readByte() != 0;
        this.failed = in.readByte() != 0;
        this.invalid = in.readByte() != 0;
    }

    /**
     * Parcelable needs this static CREATOR; Bundle.getParcelable in restoreState uses it to
     * rebuild the model.
     */
    public static final Parcelable.Creator<FeedbackModel> CREATOR = new Parcelable.Creator<FeedbackModel>() {
        @Override public FeedbackModel createFromParcel(Parcel source) {
            return new FeedbackModel(source);
        }

        @Override public FeedbackModel[] newArray(int size) {
            return new FeedbackModel[size];
        }
    };
}
