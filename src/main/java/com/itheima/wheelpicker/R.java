package com.itheima.wheelpicker;

public final class R {

    public static final class array {
        public static final int WheelArrayDefault=2130903040;
        public static final int WheelArrayWeek=2130903041;
    }

    public static final class attr {
        public static final int wheel_atmospheric=2130968991;
        public static final int wheel_curtain=2130968992;
        public static final int wheel_curtain_color=2130968993;
        public static final int wheel_curved=2130968994;
        public static final int wheel_cyclic=2130968995;
        public static final int wheel_data=2130968996;
        public static final int wheel_indicator=2130968997;
        public static final int wheel_indicator_color=2130968998;
        public static final int wheel_indicator_size=2130968999;
        public static final int wheel_item_align=2130969000;
        public static final int wheel_item_space=2130969001;
        public static final int wheel_item_text_color=2130969002;
        public static final int wheel_item_text_size=2130969003;
        public static final int wheel_maximum_width_text=2130969004;
        public static final int wheel_maximum_width_text_position=2130969005;
        public static final int wheel_same_width=2130969006;
        public static final int wheel_selected_item_position=2130969007;
        public static final int wheel_selected_item_text_color=2130969008;
        public static final int wheel_visible_item_count=2130969009;
    }

    public static final class dimen {
        public static final int WheelIndicatorSize=2131165184;
        public static final int WheelItemSpace=2131165185;
        public static final int WheelItemTextSize=2131165186;
        public static final int WheelMargins=2131165187;
    }

    public static final class id {
        public static final int center=2131296370;
        public static final int left=2131296483;
        public static final int right=2131296655;
        public static final int wheel_date_picker_day=2131296830;
        public static final int wheel_date_picker_day_tv=2131296831;
        public static final int wheel_date_picker_month=2131296832;
        public static final int wheel_date_picker_month_tv=2131296833;
        public static final int wheel_date_picker_year=2131296834;
        public static final int wheel_date_picker_year_tv=2131296835;
    }

    public static final class layout {
        public static final int view_wheel_date_picker=2131427500;
    }

    public static final class string {
        public static final int Day=2131689472;
        public static final int Month=2131689473;
        public static final int Year=2131689474;
    }

    public static final class styleable {
        public static final int[] WheelPicker=new int[]{2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009};
        public static final int WheelPicker_wheel_atmospheric=0;
        public static final int WheelPicker_wheel_curtain=1;
        public static final int WheelPicker_wheel_curtain_color=2;
        public static final int WheelPicker_wheel_curved=3;
        public static final int WheelPicker_wheel_cyclic=4;
        public static final int WheelPicker_wheel_data=5;
        public static final int WheelPicker_wheel_indicator=6;
        public static final int WheelPicker_wheel_indicator_color=7;
        public static final int WheelPicker_wheel_indicator_size=8;
        public static final int WheelPicker_wheel_item_align=9;
        public static final int WheelPicker_wheel_item_space=10;
        public static final int WheelPicker_wheel_item_text_color=11;
        public static final int WheelPicker_wheel_item_text_size=12;
        public static final int WheelPicker_wheel_maximum_width_text=13;
        public static final int WheelPicker_wheel_maximum_width_text_position=14;
        public static final int WheelPicker_wheel_same_width=15;
        public static final int WheelPicker_wheel_selected_item_position=16;
        public static final int WheelPicker_wheel_selected_item_text_color=17;
        public static final int WheelPicker_wheel_visible_item_count=18;
    }
}
