package com.game.guesspicture;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int dm_arrows = 2130837504;
        public static final int dm_featured_game = 2130837505;
        public static final int ic_action_search = 2130837506;
        public static final int ic_launcher = 2130837507;
        public static final int icon = 2130837508;
        public static final int loading_view = 2130837509;
    }

    public static final class id {
        public static final int adview = 2131034112;
        public static final int feature_companyname = 2131034117;
        public static final int feature_gamename = 2131034116;
        public static final int feature_image = 2131034115;
        public static final int featurebar = 2131034114;
        public static final int featureview = 2131034113;
    }

    public static final class layout {
        public static final int adview = 2130903040;
        public static final int dm_featureview_layout = 2130903041;
        public static final int dm_featureview_layout_small = 2130903042;
    }

    public static final class string {
        public static final int app_name = 2130968576;
    }
}
