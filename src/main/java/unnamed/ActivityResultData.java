/*
 * Wraps an activity result code and its optional Intent as a Parcelable. toString prints the code
 * by name and writeToParcel flattens it into a parcel.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultData implements Parcelable {

    public static final Creator<ActivityResultData> CREATOR = new ActivityResultCreator(0);

    public final int resultCode;
    public final Intent data;

    public ActivityResultData(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        // Cancelled and OK codes print by name, and any other code prints as its number. For
        // example, resultCode 5 gives "ActivityResult{resultCode=5, data=null}".
        return "ActivityResult{resultCode=" + resultCodeToString(resultCode) + ", data=" + data + '}';
    }

    private static String resultCodeToString(int resultCode) {
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                return "RESULT_CANCELED";

            case Activity.RESULT_OK:
                return "RESULT_OK";

        }

        return String.valueOf(resultCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // A presence flag of 1 or 0 goes before the Intent, so a reader must consume the code,
        // then the flag, and read an Intent only when the flag is 1.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }
}
