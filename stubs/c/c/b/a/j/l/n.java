// Stand-in for the vision library's text recognizer handle (not served under this name): Debian's
// tesseract on the PATH; b() is null when it is not installed.
package c.c.b.a.j.l;

import android.content.Context;

import java.io.File;

public final class n {
    private final File tesseract;

    public n(Context context, m options) {
        File found = null;
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            File f = new File(dir, "tesseract");
            if (f.canExecute()) {
                found = f;
                break;
            }
        }
        tesseract = found;
    }

    // The tesseract binary, or null when the recognizer is not operational.
    public final File b() {
        return tesseract;
    }
}
