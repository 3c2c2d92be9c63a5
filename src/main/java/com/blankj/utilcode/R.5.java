package com.blankj.utilcode;

public final class R {

  public static final class style {
    public static int styleRes2131821050=2131821050;

    public static int styleRes2131820717=2131820717;

    public static int styleRes2131821047=2131821047;

    public static int styleRes2131820668=2131820668;

    public static int styleRes2131821109=2131821109;

    public static int styleRes2131820887=2131820887;

    public static int styleRes2131820990=2131820990;

    public static int styleRes2131821103=2131821103;

    public static int styleRes2131820890=2131820890;

    public static int styleRes2131820840=2131820840;

    public static int styleRes2131820580=2131820580;

    public static int styleRes2131820630=2131820630;

    public static int styleRes2131821218=2131821218;

    public static int styleRes2131820822=2131820822;

    public static int styleRes2131821035=2131821035;

    public static int styleRes2131820992=2131820992;

    public static int styleRes2131820597=2131820597;

    public static int styleRes2131820753=2131820753;

    public static int styleRes2131820594=2131820594;

    public static int styleRes2131820842=2131820842;

    public static int styleRes2131820896=2131820896;

    public static int styleRes2131821282=2131821282;

    public static int styleRes2131820649=2131820649;

    public static int styleRes2131820939=2131820939;

    public static int styleRes2131821140=2131821140;

    public static int styleRes2131821144=2131821144;

    public static int styleRes2131821020=2131821020;

    public static int styleRes2131821090=2131821090;

    public static int styleRes2131820546=2131820546;

    public static int styleRes2131820710=2131820710;

    public static int styleRes2131820697=2131820697;

    public static int styleRes2131820584=2131820584;

    public static int styleRes2131820958=2131820958;

    public static int styleRes2131820957=2131820957;

    public static int styleRes2131821274=2131821274;

    public static int styleRes2131820557=2131820557;

    public static int styleRes2131821207=2131821207;

    public static int styleRes2131821168=2131821168;

    public static int styleRes2131820747=2131820747;

    public static int styleRes2131821289=2131821289;

    public static int styleRes2131820599=2131820599;

    public static int styleRes2131820901=2131820901;

    public static int styleRes2131820746=2131820746;

    public static int styleRes2131821156=2131821156;

    public static int styleRes2131820816=2131820816;

    public static int styleRes2131820729=2131820729;

    public static int styleRes2131821284=2131821284;

    public static int styleRes2131820552=2131820552;

    public static int styleRes2131820925=2131820925;

    public static int styleRes2131821171=2131821171;

    public static int styleRes2131820973=2131820973;

    public static int styleRes2131821046=2131821046;

    public static int styleRes2131820947=2131820947;

    public static int styleRes2131820693=2131820693;

    public static int styleRes2131820732=2131820732;

    public static int styleRes2131821201=2131821201;

    public static int styleRes2131821120=2131821120;

    public static int styleRes2131820619=2131820619;

    public static int styleRes2131820593=2131820593;

    public static int styleRes2131821205=2131821205;

    public static int styleRes2131820825=2131820825;

    public static int styleRes2131820778=2131820778;

    public static int styleRes2131821222=2131821222;

    public static int styleRes2131820832=2131820832;

    public static int styleRes2131821115=2131821115;

    public static int styleRes2131820678=2131820678;

    public static int styleRes2131820965=2131820965;

    public static int styleRes2131821119=2131821119;

    public static int styleRes2131821214=2131821214;

    public static int styleRes2131820662=2131820662;

    public static int styleRes2131821198=2131821198;

    public static int styleRes2131821118=2131821118;

    public static int styleRes2131821281=2131821281;

    public static int styleRes2131820561=2131820561;

    public static int styleRes2131820954=2131820954;

    public static int styleRes2131820823=2131820823;

    public static int styleRes2131820905=2131820905;

    public static int styleRes2131821033=2131821033;

    public static int styleRes2131820576=2131820576;

    public static int styleRes2131821092=2131821092;

    public static int styleRes2131820664=2131820664;

    public static int styleRes2131821199=2131821199;

    public static int styleRes2131820922=2131820922;

    public static int styleRes2131820903=2131820903;

    public static int styleRes2131821167=2131821167;

    public static int styleRes2131820715=2131820715;

    public static int styleRes2131820698=2131820698;

    public static int styleRes2131820908=2131820908;

    public static int styleRes2131821305=2131821305;

    public static int styleRes2131820719=2131820719;

    public static int styleRes2131821030=2131821030;

    public static int styleRes2131820578=2131820578;

    public static int styleRes2131820713=2131820713;

    public static int styleRes2131820776=2131820776;

    public static int styleRes2131821224=2131821224;

    public static int styleRes2131820757=2131820757;

    public static int styleRes2131820723=2131820723;

    public static int styleRes2131820843=2131820843;

    public static int styleRes2131820886=2131820886;

    public static int styleRes2131820838=2131820838;

    public static int styleRes2131820841=2131820841;

    public static int styleRes2131820745=2131820745;

    public static int styleRes2131821157=2131821157;

    public static int styleRes2131820758=2131820758;

    public static int styleRes2131820831=2131820831;

    public static int styleRes2131820817=2131820817;

    public static int styleRes2131820641=2131820641;

    public static int styleRes2131821025=2131821025;

    public static int styleRes2131820883=2131820883;

    public static int styleRes2131821102=2131821102;

    public static int styleRes2131821159=2131821159;

    public static int styleRes2131820741=2131820741;

    public static int styleRes2131820750=2131820750;

    public static int styleRes2131820777=2131820777;

    public static int styleRes2131820820=2131820820;

    public static int styleRes2131820654=2131820654;

    public static int styleRes2131821183=2131821183;

    public static int styleRes2131820696=2131820696;

    public static int styleRes2131820551=2131820551;

    public static int styleRes2131820703=2131820703;

    public static int styleRes2131821182=2131821182;

    public static int styleRes2131820967=2131820967;

    public static int styleRes2131820707=2131820707;

    public static int styleRes2131820623=2131820623;

    public static int styleRes2131820950=2131820950;

    public static int styleRes2131820983=2131820983;

    public static int styleRes2131821206=2131821206;

    public static int styleRes2131820926=2131820926;

    public static int styleRes2131820819=2131820819;

    public static int styleRes2131820617=2131820617;

    public static int styleRes2131821283=2131821283;

    public static int styleRes2131820897=2131820897;

    public static int styleRes2131820571=2131820571;

    public static int styleRes2131820624=2131820624;

    public static int styleRes2131820836=2131820836;

    public static int styleRes2131820917=2131820917;

    public static int styleRes2131820979=2131820979;

    public static int styleRes2131821160=2131821160;

    public static int styleRes2131821106=2131821106;

    public static int styleRes2131820927=2131820927;

    public static int styleRes2131820695=2131820695;

    public static int styleRes2131820572=2131820572;

    public static int styleRes2131820898=2131820898;

    public static int styleRes2131820632=2131820632;

    public static int styleRes2131821162=2131821162;

    public static int styleRes2131821045=2131821045;

    public static int styleRes2131820839=2131820839;

    public static int styleRes2131820677=2131820677;

    public static int styleRes2131821104=2131821104;

    public static int styleRes2131820743=2131820743;

    public static int styleRes2131820731=2131820731;

    public static int styleRes2131820763=2131820763;

    public static int styleRes2131821202=2131821202;

    public static int styleRes2131821170=2131821170;

    public static int styleRes2131820951=2131820951;

    public static int styleRes2131821158=2131821158;

    public static int styleRes2131821185=2131821185;

    public static int styleRes2131821210=2131821210;

    public static int styleRes2131820993=2131820993;

    public static int styleRes2131820956=2131820956;

    public static int styleRes2131821300=2131821300;

    public static int styleRes2131820631=2131820631;

    public static int styleRes2131820714=2131820714;

    public static int styleRes2131820598=2131820598;

    public static int styleRes2131820589=2131820589;

    public static int styleRes2131820833=2131820833;

    public static int styleRes2131820579=2131820579;

    public static int styleRes2131820923=2131820923;

    public static int styleRes2131820618=2131820618;

    public static int styleRes2131820744=2131820744;

    public static int styleRes2131821149=2131821149;

    public static int styleRes2131821221=2131821221;

    public static int styleRes2131820987=2131820987;

    public static int styleRes2131821131=2131821131;

    public static int styleRes2131821175=2131821175;

    public static int styleRes2131820559=2131820559;

    public static int styleRes2131820689=2131820689;

    public static int styleRes2131820650=2131820650;

    public static int styleRes2131820669=2131820669;

    public static int styleRes2131820565=2131820565;

    public static int styleRes2131820545=2131820545;

    public static int styleRes2131820614=2131820614;

    public static int styleRes2131820544=2131820544;

    public static int styleRes2131820651=2131820651;

    public static int styleRes2131820581=2131820581;

    public static int styleRes2131820902=2131820902;

    public static int styleRes2131821075=2131821075;

    public static int styleRes2131820601=2131820601;

    public static int styleRes2131821139=2131821139;

    public static int styleRes2131821130=2131821130;

    public static int styleRes2131820554=2131820554;

    public static int styleRes2131820959=2131820959;

    public static int styleRes2131821000=2131821000;

    public static int styleRes2131820899=2131820899;

    public static int styleRes2131821028=2131821028;

    public static int styleRes2131820639=2131820639;

    public static int styleRes2131820655=2131820655;

    public static int styleRes2131821127=2131821127;

    public static int styleRes2131821266=2131821266;

    public static int styleRes2131820891=2131820891;

    public static int styleRes2131820904=2131820904;

    public static int styleRes2131820961=2131820961;

    public static int styleRes2131821161=2131821161;

    public static int styleRes2131821056=2131821056;

    public static int styleRes2131821277=2131821277;

    public static int styleRes2131820980=2131820980;

    public static int styleRes2131820928=2131820928;

    public static int styleRes2131820675=2131820675;

    public static int styleRes2131821145=2131821145;

    public static int styleRes2131820986=2131820986;

    public static int styleRes2131820555=2131820555;

    public static int styleRes2131820985=2131820985;

    public static int styleRes2131820882=2131820882;

    public static int styleRes2131820629=2131820629;

    public static int styleRes2131820699=2131820699;

    public static int styleRes2131820919=2131820919;

    public static int styleRes2131821133=2131821133;

    public static int styleRes2131820911=2131820911;

    public static int styleRes2131820686=2131820686;

    public static int styleRes2131820737=2131820737;

    public static int styleRes2131820889=2131820889;

    public static int styleRes2131821137=2131821137;

    public static int styleRes2131820645=2131820645;

    public static int styleRes2131820688=2131820688;

    public static int styleRes2131820642=2131820642;

    public static int styleRes2131820953=2131820953;

    public static int styleRes2131820982=2131820982;

    public static int styleRes2131821216=2131821216;

    public static int styleRes2131821044=2131821044;

    public static int styleRes2131821142=2131821142;

    public static int styleRes2131821117=2131821117;

    public static int styleRes2131820815=2131820815;

    public static int styleRes2131820673=2131820673;

    public static int styleRes2131820691=2131820691;

    public static int styleRes2131820935=2131820935;

    public static int styleRes2131820574=2131820574;

    public static int styleRes2131820706=2131820706;

    public static int styleRes2131820748=2131820748;

    public static int styleRes2131821112=2131821112;

    public static int styleRes2131820885=2131820885;

    public static int styleRes2131821165=2131821165;

    public static int styleRes2131820879=2131820879;

    public static int styleRes2131820960=2131820960;

    public static int styleRes2131820751=2131820751;

    public static int styleRes2131820834=2131820834;

    public static int styleRes2131820760=2131820760;

    public static int styleRes2131820643=2131820643;

    public static int styleRes2131821147=2131821147;

    public static int styleRes2131820733=2131820733;

    public static int styleRes2131820900=2131820900;

    public static int styleRes2131821057=2131821057;

    public static int styleRes2131820918=2131820918;

    public static int styleRes2131820730=2131820730;

    public static int styleRes2131821173=2131821173;

    public static int styleRes2131821280=2131821280;

    public static int styleRes2131820921=2131820921;

    public static int styleRes2131821164=2131821164;

    public static int styleRes2131820916=2131820916;

    public static int styleRes2131820930=2131820930;

    public static int styleRes2131821208=2131821208;

    public static int styleRes2131820648=2131820648;

    public static int styleRes2131821128=2131821128;

    public static int styleRes2131820829=2131820829;

    public static int styleRes2131820971=2131820971;

    public static int styleRes2131820999=2131820999;

    public static int styleRes2131820568=2131820568;

    public static int styleRes2131821181=2131821181;

    public static int styleRes2131820978=2131820978;

    public static int styleRes2131820988=2131820988;

    public static int styleRes2131820812=2131820812;

    public static int styleRes2131820603=2131820603;

    public static int styleRes2131821059=2131821059;

    public static int styleRes2131820705=2131820705;

    public static int styleRes2131820821=2131820821;

    public static int styleRes2131821275=2131821275;

    public static int styleRes2131820609=2131820609;

    public static int styleRes2131821051=2131821051;

    public static int styleRes2131820566=2131820566;

    public static int styleRes2131821088=2131821088;

    public static int styleRes2131820721=2131820721;

    public static int styleRes2131820724=2131820724;

    public static int styleRes2131820716=2131820716;

    public static int styleRes2131820570=2131820570;

    public static int styleRes2131820622=2131820622;

    public static int styleRes2131820989=2131820989;

    public static int styleRes2131820824=2131820824;

    public static int styleRes2131820676=2131820676;

    public static int styleRes2131820569=2131820569;

    public static int styleRes2131821113=2131821113;

    public static int styleRes2131821110=2131821110;

    public static int styleRes2131820937=2131820937;

    public static int styleRes2131821141=2131821141;

    public static int styleRes2131820608=2131820608;

    public static int styleRes2131820734=2131820734;

    public static int styleRes2131821077=2131821077;

    public static int styleRes2131821114=2131821114;

    public static int styleRes2131820759=2131820759;

    public static int styleRes2131820615=2131820615;

    public static int styleRes2131820591=2131820591;

    public static int styleRes2131821129=2131821129;

    public static int styleRes2131820709=2131820709;

    public static int styleRes2131820640=2131820640;

    public static int styleRes2131820828=2131820828;

    public static int styleRes2131820575=2131820575;

    public static int styleRes2131820657=2131820657;

    public static int styleRes2131820549=2131820549;

    public static int styleRes2131820940=2131820940;

    public static int styleRes2131821223=2131821223;

    public static int styleRes2131820818=2131820818;

    public static int styleRes2131821124=2131821124;

    public static int styleRes2131821055=2131821055;

    public static int styleRes2131821172=2131821172;

    public static int styleRes2131820653=2131820653;

    public static int styleRes2131820637=2131820637;

    public static int styleRes2131821211=2131821211;

    public static int styleRes2131820976=2131820976;

    public static int styleRes2131820625=2131820625;

    public static int styleRes2131820577=2131820577;

    public static int styleRes2131820701=2131820701;

    public static int styleRes2131821040=2131821040;

    public static int styleRes2131820736=2131820736;

    public static int styleRes2131820974=2131820974;

    public static int styleRes2131821049=2131821049;

    public static int styleRes2131820595=2131820595;

    public static int styleRes2131820771=2131820771;

    public static int styleRes2131820920=2131820920;

    public static int styleRes2131820894=2131820894;

    public static int styleRes2131820600=2131820600;

    public static int styleRes2131820685=2131820685;

    public static int styleRes2131821002=2131821002;

    public static int styleRes2131820560=2131820560;

    public static int styleRes2131821123=2131821123;

    public static int styleRes2131820962=2131820962;

    public static int styleRes2131821152=2131821152;

    public static int styleRes2131821116=2131821116;

    public static int styleRes2131820738=2131820738;

    public static int styleRes2131821136=2131821136;

    public static int styleRes2131820772=2131820772;

    public static int styleRes2131820590=2131820590;
  }
}
