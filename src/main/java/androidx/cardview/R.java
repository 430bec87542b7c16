package androidx.cardview;

public final class R {

    private R() {
    }

    /**
     * Attributes that can be used with a CardView.
     */
    public static final class attr {

        private attr() {
        }

        public static final int cardBackgroundColor = 2130968690;
        public static final int cardCornerRadius = 2130968691;
        public static final int cardElevation = 2130968692;
        public static final int cardMaxElevation = 2130968694;
        public static final int cardPreventCornerOverlap = 2130968695;
        public static final int cardUseCompatPadding = 2130968696;
        public static final int cardViewStyle = 2130968697;
        public static final int contentPadding = 2130968788;
        public static final int contentPaddingBottom = 2130968789;
        public static final int contentPaddingLeft = 2130968790;
        public static final int contentPaddingRight = 2130968791;
        public static final int contentPaddingTop = 2130968792;
    }

    /**
     * Default CardView colors.
     */
    public static final class color {

        private color() {
        }

        public static final int cardview_dark_background = 2131099693;
        public static final int cardview_light_background = 2131099694;
        public static final int cardview_shadow_end_color = 2131099695;
        public static final int cardview_shadow_start_color = 2131099696;
    }

    /**
     * Default CardView dimensions.
     */
    public static final class dimen {

        private dimen() {
        }

        public static final int cardview_compat_inset_shadow = 2131165266;
        public static final int cardview_default_elevation = 2131165267;
        public static final int cardview_default_radius = 2131165268;
    }

    /**
     * Default CardView styles.
     */
    public static final class style {

        private style() {
        }

        public static final int Base_CardView = 2131886093;
        public static final int CardView = 2131886300;
        public static final int CardView_Dark = 2131886301;
        public static final int CardView_Light = 2131886302;
    }

    /**
     * Attributes that can be used with a CardView.
     * Includes these Attributes:
     * {@link androidx.cardview.R.styleable#CardView_android_minWidth
     * android:minWidth}.
     * {@link androidx.cardview.R.styleable#CardView_android_minHeight
     * android:minHeight}.
     * {@link androidx.cardview.R.styleable#CardView_cardBackgroundColor
     * cardBackgroundColor}.
     * {@link androidx.cardview.R.styleable#CardView_cardCornerRadius
     * cardCornerRadius}.
     * {@link androidx.cardview.R.styleable#CardView_cardElevation
     * cardElevation}.
     * {@link androidx.cardview.R.styleable#CardView_cardMaxElevation
     * cardMaxElevation}.
     * {@link androidx.cardview.R.styleable#CardView_cardPreventCornerOverlap
     * cardPreventCornerOverlap}.
     * {@link androidx.cardview.R.styleable#CardView_cardUseCompatPadding
     * cardUseCompatPadding}.
     * {@link androidx.cardview.R.styleable#CardView_contentPadding
     * contentPadding}.
     * {@link androidx.cardview.R.styleable#CardView_contentPaddingBottom
     * contentPaddingBottom}.
     * {@link androidx.cardview.R.styleable#CardView_contentPaddingLeft
     * contentPaddingLeft}.
     * {@link androidx.cardview.R.styleable#CardView_contentPaddingRight
     * contentPaddingRight}.
     * {@link androidx.cardview.R.styleable#CardView_contentPaddingTop
     * contentPaddingTop}.
     */
    public static final class styleable {

        private styleable() {
        }

        /**
         * This symbol is the offset where the {@link android.R.attr#minHeight}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_android_minHeight = 1;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#minWidth}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_android_minWidth = 0;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardBackgroundColor = 2;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardCornerRadius = 3;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardElevation = 4;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardMaxElevation = 5;
        /**
         * <p>This symbol is the offset where the
         * {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardPreventCornerOverlap = 6;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_cardUseCompatPadding = 7;
        /**
         * <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPadding = 8;
        /**
         * <p>This symbol is the offset where the
         * {@link androidx.cardview.R.attr#contentPaddingBottom}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingBottom = 9;
        /**
         * <p>This symbol is the offset where the
         * {@link androidx.cardview.R.attr#contentPaddingLeft}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingLeft = 10;
        /**
         * <p>This symbol is the offset where the
         * {@link androidx.cardview.R.attr#contentPaddingRight}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingRight = 11;
        /**
         * <p>This symbol is the offset where the
         * {@link androidx.cardview.R.attr#contentPaddingTop}
         * attribute's value can be found in the {@link #CardView} array.
         */
        public static final int CardView_contentPaddingTop = 12;
        /**
         * Attributes that can be used with a CardView.
         */
        public static final int[] CardView = new int[]{
                16843071,
                16843072,
                2130968690,
                2130968691,
                2130968692,
                2130968694,
                2130968695,
                2130968696,
                2130968788,
                2130968789,
                2130968790,
                2130968791,
                2130968792
        };
    }
}
