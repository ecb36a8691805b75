/*
 * Holds one card's display values: text color, background color, image reference and four strings.
 * It can pass between Android components as a Parcel, with the Parcel constructor reading back the
 * fields that writeToParcel writes.
 */
package com.callevik.user.stackcardview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel form carries every field, including mUseStatus.
 */
public class Card implements Parcelable{

    int mTextColor;
    int mBgColor;
    int mImage;
    String mTitle;
    String mDate;
    String mStatus;
    String mUseStatus;

    public Card(int textColor, int image, String title, String date, String status, String useStatus) {
        mTextColor = textColor;
        // The background is always set to this constant; no constructor argument sets it.
        mBgColor = 0xFF00BACF;
        mImage = image;
        mTitle = title;
        mDate = date;
        mStatus = status;
        mUseStatus = useStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mTextColor);
        parcel.writeInt(mBgColor);
        parcel.writeInt(mImage);
        parcel.writeString(mTitle);
        parcel.writeString(mDate);
        parcel.writeString(mStatus);
        parcel.writeString(mUseStatus);
    }

    public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };


    /**
     * Reads must keep the exact order and types of writeToParcel, or every later field is read
     * from the wrong slot.
     */
    protected Card(Parcel in) {
        mTextColor = in.readInt();
        mBgColor = in.readInt();
        mImage = in.readInt();
        mTitle = in.readString();
        mDate = in.readString();
        mStatus = in.readString();
        mUseStatus = in.readString();

    }
}
