// Stand-in for the maker's SDK: the translator's callback.
package com.garbelix.sdk.translate;

import com.garbelix.sdk.error.GPCException;

import java.util.List;

public interface GPCTranslatorListener {
    void onTranslated(GPCTranslationSet set);

    void onFailed(GPCException error, List<GPCTranslationSource> sources);
}
