// Stand-in for a library internal used by ActivityResultData; no job runs through it.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultCreator implements Parcelable.Creator<ActivityResultData> {
    public final int kind;

    public ActivityResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ActivityResultData createFromParcel(Parcel source) {
        int resultCode = source.readInt();
        Intent data = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
        return new ActivityResultData(data, resultCode);
    }

    @Override
    public ActivityResultData[] newArray(int size) {
        return new ActivityResultData[size];
    }
}
