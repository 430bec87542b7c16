/*
 * Shared settings: a log tag prefix, a key/value pair that event payloads add for multidex
 * languages, language codes with numeric ids, and enums for ad kinds, ad event kinds and ad
 * platforms.
 */
package com;

public class GlobeSetting {
    public static String TAG = "[CastleClash] ";
    public static String MultidexKey = "cc-conformity";
    public static String MultidexValue = "1.0";

    public static enum LangType {
        ZN(1),
        EN(2),
        FR(3),
        DE(4),
        RU(5),
        JP(6),
        CN(7),
        ES(8),
        TH(9),
        KR(10),
        ID(11),
        TR(12),
        IT(13),
        PT(14),
        ARB(15),
        VN(16),;

        private int id = 0;

        LangType(int id) {
            this.id = id;
        }

        private boolean CompareId(int id) {
            return id == this.id;
        }


        /**
         * Scans values() in order and returns the language whose id matches, so 7 gives CN; any id
         * outside 1 to 16 returns null.
         */
        public static LangType convertLangType(int id) {

            LangType[] lantypes = LangType.values();
            for (int i = 0; i < lantypes.length; i++) {
                if (lantypes[i].CompareId(id))
                    return lantypes[i];
            }
            return null;
        }

    }

    public static enum AdsType {
        Video,
        Page,
        Native,
        banner,
        Other
    }

    public static enum AdsEventType {
        Click,
        Impression
    }

    public static enum AdsPlatform {
        Admob,
    }
}
