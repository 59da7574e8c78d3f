// Stand-in for the vision library's text block (not served here).
package com.google.android.gms.vision.text;

public final class TextBlock {
    private final String text;

    TextBlock(String text) {
        this.text = text;
    }

    public String getValue() {
        return text;
    }
}
