package com.blankj.utilcode;

public final class R {

    public static final class attr {

        public static int attrResource001 = 2130968994;

        public static int attrResource002 = 2130969504;

        public static int attrResource003 = 2130969630;

        public static int attrResource004 = 2130968595;

        public static int attrResource005 = 2130969924;

        public static int attrResource006 = 2130969586;

        public static int attrResource007 = 2130969611;

        public static int attrResource008 = 2130968946;

        public static int attrResource009 = 2130968652;

        public static int attrResource010 = 2130969461;

        public static int attrResource011 = 2130968779;

        public static int attrResource012 = 2130968968;

        public static int attrResource013 = 2130968669;

        public static int attrResource014 = 2130969454;

        public static int attrResource015 = 2130968592;

        public static int attrResource016 = 2130969490;

        public static int attrResource017 = 2130968813;

        public static int attrResource018 = 2130968817;

        public static int attrResource019 = 2130968809;

        public static int attrResource020 = 2130968597;

        public static int attrResource021 = 2130968693;

        public static int attrResource022 = 2130969613;

        public static int attrResource023 = 2130968990;

        public static int attrResource024 = 2130968746;

        public static int attrResource025 = 2130968596;

        public static int attrResource026 = 2130969683;

        public static int attrResource027 = 2130969677;

        public static int attrResource028 = 2130969286;

        public static int attrResource029 = 2130969832;

        public static int attrResource030 = 2130968668;

        public static int attrResource031 = 2130968868;

        public static int attrResource032 = 2130969489;

        public static int attrResource033 = 2130969684;

        public static int attrResource034 = 2130968934;

        public static int attrResource035 = 2130968672;

        public static int attrResource036 = 2130968630;

        public static int attrResource037 = 2130969697;

        public static int attrResource038 = 2130968791;

        public static int attrResource039 = 2130968719;

        public static int attrResource040 = 2130968993;

        public static int attrResource041 = 2130968602;

        public static int attrResource042 = 2130968681;

        public static int attrResource043 = 2130968579;

        public static int attrResource044 = 2130969289;

        public static int attrResource045 = 2130968953;

        public static int attrResource046 = 2130969692;

        public static int attrResource047 = 2130969458;

        public static int attrResource048 = 2130969878;

        public static int attrResource049 = 2130968677;

        public static int attrResource050 = 2130968717;

        public static int attrResource051 = 2130969990;

        public static int attrResource052 = 2130969578;

        public static int attrResource053 = 2130968695;

        public static int attrResource054 = 2130968604;

        public static int attrResource055 = 2130968775;

        public static int attrResource056 = 2130969656;

        public static int attrResource057 = 2130968870;

        public static int attrResource058 = 2130969519;

        public static int attrResource059 = 2130969449;

        public static int attrResource060 = 2130968636;

        public static int attrResource061 = 2130968937;

        public static int attrResource062 = 2130969201;

        public static int attrResource063 = 2130969040;

        public static int attrResource064 = 2130968649;

        public static int attrResource065 = 2130968749;

        public static int attrResource066 = 2130969633;

        public static int attrResource067 = 2130968590;

        public static int attrResource068 = 2130969691;

        public static int attrResource069 = 2130969431;

        public static int attrResource070 = 2130969844;

        public static int attrResource071 = 2130969686;

        public static int attrResource072 = 2130968873;

        public static int attrResource073 = 2130969827;

        public static int attrResource074 = 2130968938;

        public static int attrResource075 = 2130968623;

        public static int attrResource076 = 2130968587;

        public static int attrResource077 = 2130969883;

        public static int attrResource078 = 2130969024;

        public static int attrResource079 = 2130969065;

        public static int attrResource080 = 2130969074;

        public static int attrResource081 = 2130968734;

        public static int attrResource082 = 2130968833;

        public static int attrResource083 = 2130969846;

        public static int attrResource084 = 2130969965;

        public static int attrResource085 = 2130969085;

        public static int attrResource086 = 2130968611;

        public static int attrResource087 = 2130968600;

        public static int attrResource088 = 2130969843;

        public static int attrResource089 = 2130969494;

        public static int attrResource090 = 2130969041;

        public static int attrResource091 = 2130969666;

        public static int attrResource092 = 2130968699;

        public static int attrResource093 = 2130968740;

        public static int attrResource094 = 2130968778;

        public static int attrResource095 = 2130969192;

        public static int attrResource096 = 2130969295;

        public static int attrResource097 = 2130969834;

        public static int attrResource098 = 2130969259;

        public static int attrResource099 = 2130969636;

        public static int attrResource100 = 2130969621;

        public static int attrResource101 = 2130968656;

        public static int attrResource102 = 2130968621;

        public static int attrResource103 = 2130968767;

        public static int attrResource104 = 2130969845;

        public static int attrResource105 = 2130968869;

        public static int attrResource106 = 2130969653;

        public static int attrResource107 = 2130969991;

        public static int attrResource108 = 2130969079;

        public static int attrResource109 = 2130968673;

        public static int attrResource110 = 2130968665;

        public static int attrResource111 = 2130969290;

        public static int attrResource112 = 2130968774;

        public static int attrResource113 = 2130968713;

        public static int attrResource114 = 2130968712;

        public static int attrResource115 = 2130968726;

        public static int attrResource116 = 2130969842;

        public static int attrResource117 = 2130969885;

        public static int attrResource118 = 2130968737;

        public static int attrResource119 = 2130969628;

        public static int attrResource120 = 2130969838;

        public static int attrResource121 = 2130969649;

        public static int attrResource122 = 2130969880;

        public static int attrResource123 = 2130969678;

        public static int attrResource124 = 2130968593;

        public static int attrResource125 = 2130968948;

        public static int attrResource126 = 2130968580;

        public static int attrResource127 = 2130968739;

        public static int attrResource128 = 2130968631;

        public static int attrResource129 = 2130968682;

        public static int attrResource130 = 2130968878;

        public static int attrResource131 = 2130969882;

        public static int attrResource132 = 2130969825;

        public static int attrResource133 = 2130969013;

        public static int attrResource134 = 2130968814;

        public static int attrResource135 = 2130969694;

        public static int attrResource136 = 2130969502;

        public static int attrResource137 = 2130969291;

        public static int attrResource138 = 2130968661;

        public static int attrResource139 = 2130968700;

        public static int attrResource140 = 2130968697;

        public static int attrResource141 = 2130969465;

        public static int attrResource142 = 2130968764;

        public static int attrResource143 = 2130969034;

        public static int attrResource144 = 2130969005;

        public static int attrResource145 = 2130969579;

        public static int attrResource146 = 2130968759;

        public static int attrResource147 = 2130968776;

        public static int attrResource148 = 2130969499;

        public static int attrResource149 = 2130969191;

        public static int attrResource150 = 2130968803;

        public static int attrResource151 = 2130969029;

        public static int attrResource152 = 2130969463;

        public static int attrResource153 = 2130968651;

        public static int attrResource154 = 2130968744;

        public static int attrResource155 = 2130969689;

        public static int attrResource156 = 2130969506;

        public static int attrResource157 = 2130968827;

        public static int attrResource158 = 2130969829;

        public static int attrResource159 = 2130968718;

        public static int attrResource160 = 2130968929;

        public static int attrResource161 = 2130968667;

        public static int attrResource162 = 2130969826;
    }

    public static final class bool {

        public static int boolResource001 = 2131034117;

        public static int boolResource002 = 2131034113;

        public static int boolResource003 = 2131034112;
    }

    public static final class color {

        public static int colorResource001 = 2131099983;

        public static int colorResource002 = 2131099940;

        public static int colorResource003 = 2131099734;

        public static int colorResource004 = 2131099732;

        public static int colorResource005 = 2131099743;

        public static int colorResource006 = 2131099912;

        public static int colorResource007 = 2131099907;

        public static int colorResource008 = 2131100010;

        public static int colorResource009 = 2131099666;

        public static int colorResource010 = 2131099735;

        public static int colorResource011 = 2131099941;

        public static int colorResource012 = 2131099802;

        public static int colorResource013 = 2131100035;

        public static int colorResource014 = 2131099729;

        public static int colorResource015 = 2131099951;

        public static int colorResource016 = 2131099803;

        public static int colorResource017 = 2131099800;

        public static int colorResource018 = 2131100004;

        public static int colorResource019 = 2131099657;

        public static int colorResource020 = 2131099733;

        public static int colorResource021 = 2131099667;

        public static int colorResource022 = 2131099805;

        public static int colorResource023 = 2131099663;

        public static int colorResource024 = 2131099917;

        public static int colorResource025 = 2131099795;

        public static int colorResource026 = 2131100049;

        public static int colorResource027 = 2131100020;

        public static int colorResource028 = 2131099670;

        public static int colorResource029 = 2131099715;

        public static int colorResource030 = 2131100028;

        public static int colorResource031 = 2131099717;

        public static int colorResource032 = 2131099987;

        public static int colorResource033 = 2131099910;

        public static int colorResource034 = 2131099662;

        public static int colorResource035 = 2131099939;

        public static int colorResource036 = 2131099915;

        public static int colorResource037 = 2131099678;

        public static int colorResource038 = 2131099944;

        public static int colorResource039 = 2131099679;

        public static int colorResource040 = 2131099979;

        public static int colorResource041 = 2131100048;

        public static int colorResource042 = 2131099978;

        public static int colorResource043 = 2131099804;

        public static int colorResource044 = 2131099745;

        public static int colorResource045 = 2131099728;

        public static int colorResource046 = 2131099916;

        public static int colorResource047 = 2131099669;

        public static int colorResource048 = 2131099905;

        public static int colorResource049 = 2131100036;

        public static int colorResource050 = 2131099672;

        public static int colorResource051 = 2131099656;

        public static int colorResource052 = 2131099821;

        public static int colorResource053 = 2131099655;

        public static int colorResource054 = 2131099906;

        public static int colorResource055 = 2131099730;

        public static int colorResource056 = 2131099807;

        public static int colorResource057 = 2131099664;

        public static int colorResource058 = 2131099982;

        public static int colorResource059 = 2131099911;

        public static int colorResource060 = 2131100046;

        public static int colorResource061 = 2131099665;

        public static int colorResource062 = 2131099961;

        public static int colorResource063 = 2131100051;

        public static int colorResource064 = 2131100005;

        public static int colorResource065 = 2131100064;

        public static int colorResource066 = 2131099989;

        public static int colorResource067 = 2131100019;

        public static int colorResource068 = 2131099681;

        public static int colorResource069 = 2131099990;

        public static int colorResource070 = 2131100011;

        public static int colorResource071 = 2131099675;

        public static int colorResource072 = 2131099810;

        public static int colorResource073 = 2131099820;

        public static int colorResource074 = 2131099673;

        public static int colorResource075 = 2131099677;

        public static int colorResource076 = 2131099943;

        public static int colorResource077 = 2131100047;

        public static int colorResource078 = 2131099676;

        public static int colorResource079 = 2131099817;

        public static int colorResource080 = 2131099832;

        public static int colorResource081 = 2131099772;

        public static int colorResource082 = 2131099986;

        public static int colorResource083 = 2131099714;

        public static int colorResource084 = 2131099913;

        public static int colorResource085 = 2131099658;

        public static int colorResource086 = 2131099909;

        public static int colorResource087 = 2131099984;

        public static int colorResource088 = 2131099945;

        public static int colorResource089 = 2131099716;

        public static int colorResource090 = 2131099801;

        public static int colorResource091 = 2131099806;

        public static int colorResource092 = 2131100050;

        public static int colorResource093 = 2131099671;

        public static int colorResource094 = 2131099746;

        public static int colorResource095 = 2131099668;

        public static int colorResource096 = 2131100018;

        public static int colorResource097 = 2131099731;

        public static int colorResource098 = 2131099680;

        public static int colorResource099 = 2131099952;

        public static int colorResource100 = 2131100034;

        public static int colorResource101 = 2131099811;

        public static int colorResource102 = 2131099744;

        public static int colorResource103 = 2131099833;

        public static int colorResource104 = 2131099813;

        public static int colorResource105 = 2131099981;

        public static int colorResource106 = 2131099980;

        public static int colorResource107 = 2131099991;

        public static int colorResource108 = 2131100021;

        public static int colorResource109 = 2131099674;

        public static int colorResource110 = 2131099659;

        public static int colorResource111 = 2131100029;

        public static int colorResource112 = 2131099794;

        public static int colorResource113 = 2131099914;

        public static int colorResource114 = 2131099812;

        public static int colorResource115 = 2131099954;

        public static int colorResource116 = 2131099946;

        public static int colorResource117 = 2131100063;

        public static int colorResource118 = 2131099809;

        public static int colorResource119 = 2131100037;

        public static int colorResource120 = 2131099985;

        public static int colorResource121 = 2131099816;
    }
}
