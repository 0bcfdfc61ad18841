package androidx.cardview;

public final class R {

    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor = 2130968777;
        public static final int cardCornerRadius = 2130968778;
        public static final int cardElevation = 2130968779;
        public static final int cardMaxElevation = 2130968781;
        public static final int cardPreventCornerOverlap = 2130968782;
        public static final int cardUseCompatPadding = 2130968783;
        public static final int cardViewStyle = 2130968784;
        public static final int contentPadding = 2130968923;
        public static final int contentPaddingBottom = 2130968924;
        public static final int contentPaddingLeft = 2130968926;
        public static final int contentPaddingRight = 2130968927;
        public static final int contentPaddingTop = 2130968929;

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099706;
        public static final int cardview_light_background = 2131099707;
        public static final int cardview_shadow_end_color = 2131099708;
        public static final int cardview_shadow_start_color = 2131099709;

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165270;
        public static final int cardview_default_elevation = 2131165271;
        public static final int cardview_default_radius = 2131165272;

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131886097;
        public static final int CardView = 2131886361;
        public static final int CardView_Dark = 2131886362;
        public static final int CardView_Light = 2131886363;

        private style() {}
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = new int[]{16843071, 16843072, 2130968777, 2130968778, 2130968779, 2130968781, 2130968782, 2130968783, 2130968923, 2130968924, 2130968926, 2130968927, 2130968929};

        private styleable() {}
    }
}
