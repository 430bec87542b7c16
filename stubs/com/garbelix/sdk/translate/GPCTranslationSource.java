// Stand-in for the maker's SDK: a text handed to the translator.
package com.garbelix.sdk.translate;

public class GPCTranslationSource {
    private final String text;

    public GPCTranslationSource(String text) {
        this.text = text;
    }

    String getText() {
        return text;
    }
}
