// Stand-in for the image cropper library's parcelable crop result (not served under this name).
package c.e.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

public final class f extends CropImageView.CropResult implements Parcelable {

    public static final Creator<f> CREATOR = new Creator<f>() {
        @Override
        public f createFromParcel(Parcel in) {
            return new f(in.readParcelable(Uri.class.getClassLoader(), Uri.class),
                    in.readSerializable(null, Exception.class));
        }

        @Override
        public f[] newArray(int size) {
            return new f[size];
        }
    };

    public f(Uri l, Exception m) {
        super(l, m);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(l, flags);
        dest.writeSerializable(m);
    }
}
