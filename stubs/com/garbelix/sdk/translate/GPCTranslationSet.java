// Stand-in for the maker's SDK: the translator's answer, a typed list of translations.
package com.garbelix.sdk.translate;

import com.garbelix.sdk.GPCSDKConstant;

import java.util.List;

public class GPCTranslationSet {
    private final GPCSDKConstant.GPCTranslationType type;
    private final List<GPCTranslation> translations;

    GPCTranslationSet(GPCSDKConstant.GPCTranslationType type, List<GPCTranslation> translations) {
        this.type = type;
        this.translations = translations;
    }

    public GPCSDKConstant.GPCTranslationType getType() {
        return type;
    }

    public GPCTranslation getByIndex(int index) {
        return translations.get(index);
    }
}
