/*
 * Stores a SparseArray of Parcelable values so it can be written to and rebuilt from a Parcel.
 * writeToParcel writes the size, then the key array, then the value array. The constructor reads
 * them back in that order, so any change to one side must be matched on the other.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.b3_2;

public final class SparseParcelableArray extends SparseArray implements Parcelable {
    public static final Parcelable.Creator<SparseParcelableArray> CREATOR = new b3_2(13);

    public SparseParcelableArray(Parcel parcel, ClassLoader classLoader) {
        int count = parcel.readInt();
        int[] keys = new int[count];
        // readIntArray needs a target array of exactly the written length, which is why count is
        // read first and used to size keys.
        parcel.readIntArray(keys);
        Parcelable[] values = parcel.readParcelableArray(classLoader);
        for (int index = 0; index < count; index++) {
            put(keys[index], values[index]);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int size = size();
        int[] keys = new int[size];
        Parcelable[] values = new Parcelable[size];
        for (int index = 0; index < size; index++) {
            keys[index] = keyAt(index);
            // Every stored value must be Parcelable; any other value makes this cast throw
            // ClassCastException during writing.
            values[index] = (Parcelable) valueAt(index);
        }
        parcel.writeInt(size);
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(values, flags);
    }
}
