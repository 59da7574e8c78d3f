// Stand-in for the vision library's text recognizer (not served here): hands the frame's bitmap to
// Debian's tesseract (English and Latin) and returns its paragraphs as blocks.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import com.google.android.gms.vision.Frame;

public final class TextRecognizer {
    // The tesseract binary on the PATH, or null when it is not installed.
    private final File tesseract;

    private TextRecognizer() {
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

    public boolean isOperational() {
        return tesseract != null;
    }

    // Blocks in reading order under keys 0, 1, 2...; tesseract separates them with blank lines.
    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        for (String paragraph : run(frame.getBitmap()).split("\\n\\s*\\n")) {
            String text = paragraph.trim().replaceAll("\\s*\\n\\s*", "\n");
            if (!text.isEmpty()) {
                blocks.put(blocks.size(), new TextBlock(text));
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
            Process p = new ProcessBuilder(tesseract.getPath(), png.getPath(), "stdout", "-l", "eng+lat")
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

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
