package com.tellaza.cn.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Deep copies through a Parcel.
 */
public class ParcelUtils {

    /**
     * Writes the object to a Parcel and reads a new one back, so the copy shares no state.
     */
    public static <T extends Parcelable> T copy(T input) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(input, 0);
            // Rewinds so the read starts at the object just written.
            parcel.setDataPosition(0);
            return parcel.readParcelable(input.getClass().getClassLoader());
        } finally {
            // The parcel goes back to the pool even when writing or reading throws.
            parcel.recycle();
        }
    }
}
