// Stand-in for the image cropper library's crop options (not served under this name).
package c.e.a.a;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.Serializable;

public final class g implements Serializable {
    public CropImageView.Guidelines n;
}
