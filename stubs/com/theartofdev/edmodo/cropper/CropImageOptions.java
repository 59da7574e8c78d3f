// Stand-in for the image cropper library's crop options (not served here).
package com.theartofdev.edmodo.cropper;

import java.io.Serializable;

public final class CropImageOptions implements Serializable {
    public CropImageView.Guidelines guidelines;
}
