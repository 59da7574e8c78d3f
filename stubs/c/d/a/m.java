// Stand-in for the image cropper library's entry point (not served under this name): starts a crop request.
package c.d.a;

import android.net.Uri;

import c.e.a.a.e;

public final class m {

    public static e a(Uri source) {
        return new e(source);
    }
}
