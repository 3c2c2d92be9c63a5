package com.qq.e;

public final class R {
    public static final class anim {
        public static int slide_right_in = 0x7f010044;
        public static int slide_up = 0x7f010045;
    }

    public static final class drawable {
        public static int gdt_ic_express_pause = 0x7f0801d8;
        public static int gdt_ic_express_play = 0x7f0801d9;
    }

    public static final class integer {
        public static int min_screen_width_bucket = 0x7f0a0011;
    }

    public static final class style {
        public static int DialogAnimationRight = 0x7f1100ec;
        public static int DialogAnimationUp = 0x7f1100ed;
        public static int DialogFullScreen = 0x7f1100ee;
    }

    public static final class xml {
        public static int gdt_file_path = 0x7f130011;
    }

}
