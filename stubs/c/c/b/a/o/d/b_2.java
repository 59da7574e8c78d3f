// Stand-in for the vision library's text recognizer (not served under this name): hands the frame's
// bitmap to Debian's tesseract (English and Latin) and returns its paragraphs as blocks.
package c.c.b.a.o.d;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import c.c.b.a.j.l.n;

public final class b_2 {
    private final n processor;

    // The second argument is unused.
    public b_2(n processor, Object unused) {
        this.processor = processor;
    }

    // Blocks in reading order under keys 0, 1, 2...; tesseract separates them with blank lines.
    public final SparseArray<a_2> a(c.c.b.a.o.b_2 frame) {
        SparseArray<a_2> blocks = new SparseArray<>();
        for (String paragraph : run(frame.b).split("\\n\\s*\\n")) {
            String text = paragraph.trim().replaceAll("\\s*\\n\\s*", "\n");
            if (!text.isEmpty()) {
                blocks.put(blocks.size(), new a_2(text));
            }
        }
        return blocks;
    }

    private String run(Bitmap bitmap) {
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process p = new ProcessBuilder(processor.b().getPath(), png.getPath(), "stdout", "-l", "eng+lat")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            return text;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("tesseract failed", e);
        } finally {
            if (png != null) {
                png.delete();
            }
        }
    }
}
