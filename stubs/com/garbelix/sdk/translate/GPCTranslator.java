// Stand-in for the maker's SDK: the translator; no service translates here, so it answers the source text.
package com.garbelix.sdk.translate;

import android.text.TextUtils;
import android.util.Log;

import com.garbelix.sdk.GPCSDKConstant;
import com.garbelix.sdk.error.GPCException;

import java.util.List;

/**
 * Empty text fails with code 1, no target language with code 2; else the source text comes back
 * unchanged, typed NORMAL.
 */
public class GPCTranslator {
    private static final String TAG = "GPCSDK";
    private String sourceLanguage;
    private String targetLanguage;

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public void translateText(GPCTranslationSource source, GPCTranslatorListener listener) {
        if (TextUtils.isEmpty(source.getText())) {
            listener.onFailed(GPCException.exception("1", "no text to translate"), List.of(source));
            return;
        }
        if (TextUtils.isEmpty(targetLanguage)) {
            listener.onFailed(GPCException.exception("2", "no target language"), List.of(source));
            return;
        }
        Log.d(TAG, "translate " + sourceLanguage + " -> " + targetLanguage + ": no service, answering the source text");
        GPCTranslation translation = new GPCTranslation(source.getText());
        listener.onTranslated(new GPCTranslationSet(GPCSDKConstant.GPCTranslationType.NORMAL, List.of(translation)));
    }
}
