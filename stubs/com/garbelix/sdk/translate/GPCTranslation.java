// Stand-in for the maker's SDK: one translated text.
package com.garbelix.sdk.translate;

public class GPCTranslation {
    private final String text;

    GPCTranslation(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
