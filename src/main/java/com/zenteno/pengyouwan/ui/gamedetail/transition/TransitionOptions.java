/*
 * Carries transition geometry from the starting activity to the target inside an Intent extra. The
 * sender fills the status bar height, source rect and size, and either snapshot or transitionName.
 * After unparcelling, the target fills contentTop, the content size, the target rect and size and
 * the offsets. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so a new field must go into both at the same position.
 */
package com.zenteno.pengyouwan.ui.gamedetail.transition;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class TransitionOptions implements Parcelable {

    /**
     * Measured by the sender; runEnterTransition sets it to 0 when the target draws under its
     * status bar.
     */
    public int statusBarHeight;
    public int contentTop;

    /**
     * Set only when a non-empty key is passed; otherwise it is written to the parcel as null.
     */
    private String transitionName;
    public Bitmap snapshot;
    /**
     * Source centre minus target centre, in pixels; both are 0 when no target view is given.
     */
    public int offsetY;
    public int offsetX;

    public Rect sourceRect = new Rect();//转场view的起始位置
    public int sourceWidth;
    public int sourceHeight;

    public Rect targetRect = new Rect();//转场view的目标位置
    public int targetWidth;
    public int targetHeight;

    public int contentWidth;
    public int contentHeight;

    public TransitionOptions() {
    }

    protected TransitionOptions(Parcel in) {
        this.statusBarHeight = in.readInt();
        this.contentTop = in.readInt();
        this.transitionName = in.readString();
        this.snapshot = in.readParcelable(Bitmap.class.getClassLoader());
        this.offsetY = in.readInt();
        this.offsetX = in.readInt();
        this.sourceRect = in.readParcelable(Rect.class.getClassLoader());
        this.sourceWidth = in.readInt();
        this.sourceHeight = in.readInt();
        this.targetRect = in.readParcelable(Rect.class.getClassLoader());
        this.targetWidth = in.readInt();
        this.targetHeight = in.readInt();
        this.contentWidth = in.readInt();
        this.contentHeight = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.statusBarHeight);
        dest.writeInt(this.contentTop);
        dest.writeString(this.transitionName);
        dest.writeParcelable(this.snapshot, flags);
        dest.writeInt(this.offsetY);
        dest.writeInt(this.offsetX);
        dest.writeParcelable(this.sourceRect, flags);
        dest.writeInt(this.sourceWidth);
        dest.writeInt(this.sourceHeight);
        dest.writeParcelable(this.targetRect, flags);
        dest.writeInt(this.targetWidth);
        dest.writeInt(this.targetHeight);
        dest.writeInt(this.contentWidth);
        dest.writeInt(this.contentHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransitionOptions> CREATOR = new Creator<TransitionOptions>() {
        @Override
        public TransitionOptions createFromParcel(Parcel source) {
            return new TransitionOptions(source);
        }

        @Override
        public TransitionOptions[] newArray(int size) {
            return new TransitionOptions[size];
        }
    };

    public String getTransitionName() {
        return transitionName;
    }

    public void setTransitionName(String transitionName) {
        this.transitionName = transitionName;
    }
}
