/*
 * Maps each mipmap resource name to its integer ID in the Android resource ID form, so code can
 * refer to an image by name instead of by a literal number. Every value shares the high byte 0x7f
 * and the type byte 0x0d. The low 16 bits count up by one from 0x0000 to 0x00f5, which gives 246
 * entries. The count follows the string order of the names, not the digits inside them. There is
 * no state and no method to call: callers only read the constants, which the Java compiler copies
 * into each class that uses them.
 */
package com.seldelix.new_record_notebook_260521_1965;

/**
 * The class is final and holds only static constants, so it is never subclassed and never used as
 * an object. Each field is a compile-time constant, so a changed value reaches callers only after
 * they are recompiled.
 */
public final class R$mipmap {
    /**
     * 0x7f0d0000 splits into the package byte 0x7f, the type byte 0x0d and the entry 0x0000. Each
     * later constant adds exactly one to the entry part.
     */
    public static final int aa_bg_ic1 = 0x7f0d0000;
    /**
     * This gets entry 1, not 9, because names are ordered as strings. aa_bg_ic10 sorts below
     * aa_bg_ic2 at the character after ic, where '1' is less than '2', so ic10 through ic16 take
     * entries 1 to 7.
     */
    public static final int aa_bg_ic10 = 0x7f0d0001;
    public static final int aa_bg_ic11 = 0x7f0d0002;
    public static final int aa_bg_ic12 = 0x7f0d0003;
    public static final int aa_bg_ic13 = 0x7f0d0004;
    public static final int aa_bg_ic14 = 0x7f0d0005;
    public static final int aa_bg_ic15 = 0x7f0d0006;
    public static final int aa_bg_ic16 = 0x7f0d0007;
    /**
     * Entry 8 comes straight after ic16 at 0x0007, and ic2 through ic9 then take 8 to 15. The
     * digit in a name therefore gives no direct route to its value.
     */
    public static final int aa_bg_ic2 = 0x7f0d0008;
    public static final int aa_bg_ic3 = 0x7f0d0009;
    public static final int aa_bg_ic4 = 0x7f0d000a;
    public static final int aa_bg_ic5 = 0x7f0d000b;
    public static final int aa_bg_ic6 = 0x7f0d000c;
    public static final int aa_bg_ic7 = 0x7f0d000d;
    public static final int aa_bg_ic8 = 0x7f0d000e;
    public static final int aa_bg_ic9 = 0x7f0d000f;
    /**
     * A new prefix neither restarts nor skips the count: 0x000f plus one gives 0x0010, since bg
     * and bj first differ at 'g' against 'j'.
     */
    public static final int aa_bj_ic11 = 0x7f0d0010;
    public static final int aa_bj_ic7 = 0x7f0d0011;
    public static final int aa_bj_ic8 = 0x7f0d0012;
    public static final int aa_ic49 = 0x7f0d0013;
    public static final int aa_icon = 0x7f0d0014;
    public static final int aa_launch = 0x7f0d0015;
    public static final int aa_launch_round = 0x7f0d0016;
    public static final int aa_pf_ic1 = 0x7f0d0017;
    public static final int aa_qd_ic1 = 0x7f0d0018;
    public static final int aa_qd_ic2 = 0x7f0d0019;
    public static final int aa_qsy = 0x7f0d001a;
    public static final int aa_rj_ic1 = 0x7f0d001b;
    public static final int aa_sb_ic03 = 0x7f0d001c;
    public static final int aa_sdr = 0x7f0d001d;
    public static final int aa_sdr_1 = 0x7f0d001e;
    public static final int aa_sdr_1ic01 = 0x7f0d001f;
    public static final int aa_sdr_1ic02 = 0x7f0d0020;
    public static final int aa_sdr_1ic03 = 0x7f0d0021;
    public static final int aa_sdr_1ic04 = 0x7f0d0022;
    public static final int aa_sm_ic1 = 0x7f0d0023;
    public static final int aa_sm_ic2 = 0x7f0d0024;
    public static final int aa_sm_ic3 = 0x7f0d0025;
    public static final int aa_sm_ic4 = 0x7f0d0026;
    public static final int aa_ss_ic04 = 0x7f0d0027;
    public static final int aa_sy = 0x7f0d0028;
    /**
     * aa_sy_1 sorts after aa_sy because a shorter prefix comes first, and before aa_sy_ic01
     * because the digit '1' (0x31) is below 'i' (0x69). The same rules order aa_sdr, aa_sdr_1 and
     * aa_sdr_1ic01 above.
     */
    public static final int aa_sy_1 = 0x7f0d0029;
    public static final int aa_sy_ic01 = 0x7f0d002a;
    public static final int aa_sy_ic02 = 0x7f0d002b;
    public static final int aa_sy_ic03 = 0x7f0d002c;
    public static final int aa_sy_ic04 = 0x7f0d002d;
    public static final int aa_sy_ic05 = 0x7f0d002e;
    public static final int aa_sy_ic06 = 0x7f0d002f;
    public static final int aa_sy_ic07 = 0x7f0d0030;
    public static final int aa_sy_ic08 = 0x7f0d0031;
    public static final int aa_sy_ic09 = 0x7f0d0032;
    public static final int aa_sy_ic10 = 0x7f0d0033;
    public static final int aa_sy_ic11 = 0x7f0d0034;
    public static final int aa_sy_ic12 = 0x7f0d0035;
    public static final int aa_sy_ic13 = 0x7f0d0036;
    public static final int aa_sy_ic14 = 0x7f0d0037;
    public static final int aa_sy_ic15 = 0x7f0d0038;
    public static final int aa_sy_ic16 = 0x7f0d0039;
    public static final int aa_sy_ic17 = 0x7f0d003a;
    public static final int aa_sy_ic18 = 0x7f0d003b;
    /**
     * The icic names follow aa_sy_ic18 rather than mixing with the ic names, because at the ninth
     * character 'i' is above every digit. As a result ic01 to ic18 fill 0x002a to 0x003b first.
     */
    public static final int aa_sy_icic01 = 0x7f0d003c;
    public static final int aa_sy_icic02 = 0x7f0d003d;
    public static final int aa_sy_icic03 = 0x7f0d003e;
    public static final int aa_sy_icic04 = 0x7f0d003f;
    public static final int aa_sy_icic05 = 0x7f0d0040;
    public static final int aa_sy_icic06 = 0x7f0d0041;
    public static final int aa_sy_icic07 = 0x7f0d0042;
    public static final int aa_sy_icic08 = 0x7f0d0043;
    /**
     * icon_wxz lands at 0x0044, after icic08 at 0x0043, because "icon" beats "icic" at 'o' against
     * 'i'. aa_sy_search then follows at 0x0046, since 's' is above 'i'.
     */
    public static final int aa_sy_icon_wxz = 0x7f0d0044;
    public static final int aa_sy_icon_xz = 0x7f0d0045;
    public static final int aa_sy_search = 0x7f0d0046;
    public static final int aa_tb_icic01 = 0x7f0d0047;
    public static final int aa_tb_icic02 = 0x7f0d0048;
    public static final int aa_tb_icic03 = 0x7f0d0049;
    public static final int aa_tb_icic04 = 0x7f0d004a;
    public static final int aa_tb_icic05 = 0x7f0d004b;
    public static final int aa_tb_icic06 = 0x7f0d004c;
    public static final int aa_tb_icic07 = 0x7f0d004d;
    public static final int aa_tb_icic08 = 0x7f0d004e;
    public static final int aa_tb_icic09 = 0x7f0d004f;
    public static final int aa_tb_icic10 = 0x7f0d0050;
    public static final int aa_tb_icic11 = 0x7f0d0051;
    public static final int aa_tb_icic12 = 0x7f0d0052;
    /**
     * The aa_tj names start at ic12 yet still take the next free entry, 0x0053. Values depend on
     * position in the sorted list, never on where a name's own numbering begins.
     */
    public static final int aa_tj_ic12 = 0x7f0d0053;
    public static final int aa_tj_ic13 = 0x7f0d0054;
    public static final int aa_tj_ic14 = 0x7f0d0055;
    public static final int aa_tj_ic15 = 0x7f0d0056;
    public static final int aa_tj_ic16 = 0x7f0d0057;
    public static final int aa_tj_ic17 = 0x7f0d0058;
    public static final int aa_tj_ic18 = 0x7f0d0059;
    public static final int aa_tj_ic19 = 0x7f0d005a;
    public static final int aa_tj_ic20 = 0x7f0d005b;
    public static final int aa_tj_ic21 = 0x7f0d005c;
    public static final int aa_tj_ic22 = 0x7f0d005d;
    public static final int aa_tj_ic23 = 0x7f0d005e;
    public static final int aa_tj_ic24 = 0x7f0d005f;
    public static final int aa_tp_ic3 = 0x7f0d0060;
    public static final int aa_tp_ic4 = 0x7f0d0061;
    public static final int aa_wd = 0x7f0d0062;
    public static final int aa_wd_1 = 0x7f0d0063;
    public static final int aa_wd_ic01 = 0x7f0d0064;
    public static final int aa_wd_ic02 = 0x7f0d0065;
    public static final int aa_wd_ic03 = 0x7f0d0066;
    public static final int aa_wd_ic04 = 0x7f0d0067;
    public static final int aa_wd_ic05 = 0x7f0d0068;
    public static final int aa_zt_ic1 = 0x7f0d0069;
    public static final int aa_zt_ic2 = 0x7f0d006a;
    /**
     * bg_base_transparent takes 0x006b, right after aa_zt_ic2 at 0x006a, because 'b' is above 'a'.
     * So the 107 names that start with aa_ fill entries 0 to 106.
     */
    public static final int bg_base_transparent = 0x7f0d006b;
    /**
     * count_edit_bg sits between the bg_ and ctd_ names because "co" is below "ct" at 'o' against
     * 't', which gives it 0x006c.
     */
    public static final int count_edit_bg = 0x7f0d006c;
    public static final int ctd_aa_ic1 = 0x7f0d006d;
    public static final int ctd_aa_ic10 = 0x7f0d006e;
    public static final int ctd_aa_ic11 = 0x7f0d006f;
    public static final int ctd_aa_ic12 = 0x7f0d0070;
    public static final int ctd_aa_ic13 = 0x7f0d0071;
    public static final int ctd_aa_ic14 = 0x7f0d0072;
    public static final int ctd_aa_ic15 = 0x7f0d0073;
    public static final int ctd_aa_ic16 = 0x7f0d0074;
    public static final int ctd_aa_ic17 = 0x7f0d0075;
    public static final int ctd_aa_ic18 = 0x7f0d0076;
    public static final int ctd_aa_ic19 = 0x7f0d0077;
    /**
     * ctd_aa_ic2 takes 0x0078, after ic19 at 0x0077, by the same string ordering that put
     * aa_bg_ic2 after aa_bg_ic16.
     */
    public static final int ctd_aa_ic2 = 0x7f0d0078;
    public static final int ctd_aa_ic20 = 0x7f0d0079;
    public static final int ctd_aa_ic21 = 0x7f0d007a;
    public static final int ctd_aa_ic22 = 0x7f0d007b;
    public static final int ctd_aa_ic23 = 0x7f0d007c;
    public static final int ctd_aa_ic24 = 0x7f0d007d;
    public static final int ctd_aa_ic25 = 0x7f0d007e;
    public static final int ctd_aa_ic3 = 0x7f0d007f;
    /**
     * ic25 at 0x007e, ic3 at 0x007f and ic30 at 0x0080 sit one apart. A jump in the numbers inside
     * the names leaves no gap in the values.
     */
    public static final int ctd_aa_ic30 = 0x7f0d0080;
    public static final int ctd_aa_ic31 = 0x7f0d0081;
    public static final int ctd_aa_ic33 = 0x7f0d0082;
    public static final int ctd_aa_ic35 = 0x7f0d0083;
    public static final int ctd_aa_ic36 = 0x7f0d0084;
    public static final int ctd_aa_ic37 = 0x7f0d0085;
    public static final int ctd_aa_ic38 = 0x7f0d0086;
    public static final int ctd_aa_ic39 = 0x7f0d0087;
    public static final int ctd_aa_ic4 = 0x7f0d0088;
    public static final int ctd_aa_ic40 = 0x7f0d0089;
    public static final int ctd_aa_ic41 = 0x7f0d008a;
    public static final int ctd_aa_ic42 = 0x7f0d008b;
    public static final int ctd_aa_ic43 = 0x7f0d008c;
    public static final int ctd_aa_ic44 = 0x7f0d008d;
    public static final int ctd_aa_ic45 = 0x7f0d008e;
    public static final int ctd_aa_ic46 = 0x7f0d008f;
    public static final int ctd_aa_ic47 = 0x7f0d0090;
    public static final int ctd_aa_ic48 = 0x7f0d0091;
    /**
     * ctd_aa_ic48_2 follows ctd_aa_ic48 because the shorter name is its prefix and sorts first.
     * The same holds for ic88 and its _2 to _6 forms below.
     */
    public static final int ctd_aa_ic48_2 = 0x7f0d0092;
    public static final int ctd_aa_ic49 = 0x7f0d0093;
    public static final int ctd_aa_ic5 = 0x7f0d0094;
    public static final int ctd_aa_ic6 = 0x7f0d0095;
    public static final int ctd_aa_ic7 = 0x7f0d0096;
    public static final int ctd_aa_ic8 = 0x7f0d0097;
    /**
     * ic88 at 0x0098 follows ic8 at 0x0097 by the prefix rule and comes before ic9 at 0x009e,
     * since '8' is below '9'. The six ic88 forms fill the entries in between.
     */
    public static final int ctd_aa_ic88 = 0x7f0d0098;
    public static final int ctd_aa_ic88_2 = 0x7f0d0099;
    public static final int ctd_aa_ic88_3 = 0x7f0d009a;
    public static final int ctd_aa_ic88_4 = 0x7f0d009b;
    public static final int ctd_aa_ic88_5 = 0x7f0d009c;
    public static final int ctd_aa_ic88_6 = 0x7f0d009d;
    public static final int ctd_aa_ic9 = 0x7f0d009e;
    /**
     * ctd_ic_color_1 starts after every ctd_aa name, at 0x009f, because at the fifth character 'i'
     * is above 'a'.
     */
    public static final int ctd_ic_color_1 = 0x7f0d009f;
    public static final int ctd_ic_color_2 = 0x7f0d00a0;
    public static final int ctd_ic_color_3 = 0x7f0d00a1;
    public static final int ctd_ic_color_4 = 0x7f0d00a2;
    public static final int ctd_ic_color_5 = 0x7f0d00a3;
    public static final int ctd_ic_color_6 = 0x7f0d00a4;
    public static final int ctd_ic_color_7 = 0x7f0d00a5;
    public static final int ctd_ic_cs_1 = 0x7f0d00a6;
    public static final int ctd_ic_cs_10 = 0x7f0d00a7;
    public static final int ctd_ic_cs_11 = 0x7f0d00a8;
    public static final int ctd_ic_cs_2 = 0x7f0d00a9;
    public static final int ctd_ic_cs_3 = 0x7f0d00aa;
    public static final int ctd_ic_cs_4 = 0x7f0d00ab;
    public static final int ctd_ic_cs_5 = 0x7f0d00ac;
    public static final int ctd_ic_cs_6 = 0x7f0d00ad;
    public static final int ctd_ic_cs_7 = 0x7f0d00ae;
    public static final int ctd_ic_cs_8 = 0x7f0d00af;
    public static final int ctd_ic_cs_9 = 0x7f0d00b0;
    public static final int ctd_ic_days = 0x7f0d00b1;
    public static final int ctd_ic_gz_1 = 0x7f0d00b2;
    public static final int ctd_ic_gz_2 = 0x7f0d00b3;
    public static final int ctd_ic_gz_3 = 0x7f0d00b4;
    public static final int ctd_ic_gz_4 = 0x7f0d00b5;
    public static final int ctd_ic_gz_5 = 0x7f0d00b6;
    public static final int ctd_ic_jn_1 = 0x7f0d00b7;
    public static final int ctd_ic_jn_2 = 0x7f0d00b8;
    public static final int ctd_ic_jn_3 = 0x7f0d00b9;
    public static final int ctd_ic_jn_4 = 0x7f0d00ba;
    public static final int ctd_ic_jn_5 = 0x7f0d00bb;
    public static final int ctd_ic_jn_6 = 0x7f0d00bc;
    public static final int ctd_ic_jn_7 = 0x7f0d00bd;
    public static final int ctd_ic_jn_8 = 0x7f0d00be;
    public static final int ctd_ic_mb_1 = 0x7f0d00bf;
    public static final int ctd_ic_mb_2 = 0x7f0d00c0;
    public static final int ctd_ic_mb_3 = 0x7f0d00c1;
    public static final int ctd_ic_mb_4 = 0x7f0d00c2;
    public static final int ctd_ic_mb_5 = 0x7f0d00c3;
    public static final int ctd_ic_mb_6 = 0x7f0d00c4;
    public static final int ctd_ic_mb_7 = 0x7f0d00c5;
    public static final int ctd_ic_mb_8 = 0x7f0d00c6;
    public static final int ctd_ic_mc_1 = 0x7f0d00c7;
    public static final int ctd_ic_mc_10 = 0x7f0d00c8;
    public static final int ctd_ic_mc_11 = 0x7f0d00c9;
    public static final int ctd_ic_mc_12 = 0x7f0d00ca;
    public static final int ctd_ic_mc_13 = 0x7f0d00cb;
    public static final int ctd_ic_mc_2 = 0x7f0d00cc;
    public static final int ctd_ic_mc_3 = 0x7f0d00cd;
    public static final int ctd_ic_mc_4 = 0x7f0d00ce;
    public static final int ctd_ic_mc_5 = 0x7f0d00cf;
    public static final int ctd_ic_mc_6 = 0x7f0d00d0;
    public static final int ctd_ic_mc_7 = 0x7f0d00d1;
    public static final int ctd_ic_mc_8 = 0x7f0d00d2;
    public static final int ctd_ic_mc_9 = 0x7f0d00d3;
    /**
     * ctd_ic_select comes after ctd_ic_mc_9 at 0x00d3 because 's' is above 'm'.
     * ctd_ic_select_color then follows it at 0x00d5 by the prefix rule.
     */
    public static final int ctd_ic_select = 0x7f0d00d4;
    public static final int ctd_ic_select_color = 0x7f0d00d5;
    public static final int ctd_ic_xx_1 = 0x7f0d00d6;
    public static final int ctd_ic_xx_2 = 0x7f0d00d7;
    public static final int ctd_ic_xx_3 = 0x7f0d00d8;
    public static final int ctd_ic_xx_4 = 0x7f0d00d9;
    public static final int ctd_ic_xx_5 = 0x7f0d00da;
    public static final int ctd_ic_xx_6 = 0x7f0d00db;
    public static final int ctd_ic_xx_7 = 0x7f0d00dc;
    /**
     * i24 takes 0x00dd, after ctd_ic_xx_7 at 0x00dc, because 'i' is above 'c'. The four i2x names
     * come before ic_back because the digit '2' is below 'c'.
     */
    public static final int i24 = 0x7f0d00dd;
    public static final int i25 = 0x7f0d00de;
    public static final int i26 = 0x7f0d00df;
    public static final int i27 = 0x7f0d00e0;
    public static final int ic_back = 0x7f0d00e1;
    public static final int ic_base_title_back = 0x7f0d00e2;
    public static final int ic_black_back = 0x7f0d00e3;
    public static final int ic_jia = 0x7f0d00e4;
    public static final int ic_jian = 0x7f0d00e5;
    public static final int ic_main_01 = 0x7f0d00e6;
    public static final int ic_main_02 = 0x7f0d00e7;
    public static final int ic_main_03 = 0x7f0d00e8;
    public static final int ic_main_04 = 0x7f0d00e9;
    public static final int ic_main_my_01 = 0x7f0d00ea;
    public static final int ic_main_my_02 = 0x7f0d00eb;
    public static final int ic_more = 0x7f0d00ec;
    public static final int ic_setting = 0x7f0d00ed;
    public static final int ic_wj_icon = 0x7f0d00ee;
    public static final int ic_yp_icon = 0x7f0d00ef;
    public static final int ic_zip_icon = 0x7f0d00f0;
    /**
     * img at 0x00f1 follows ic_zip_icon because "im" is above "ic" at 'm' against 'c'. iv_add then
     * follows, as 'v' is above 'm'.
     */
    public static final int img = 0x7f0d00f1;
    public static final int iv_add = 0x7f0d00f2;
    public static final int iv_add2 = 0x7f0d00f3;
    public static final int live_loading = 0x7f0d00f4;
    /**
     * This is the highest entry, 0x00f5 = 245, and since entries are counted from 0 that makes 246
     * constants in all. live_loading_cancel sits after live_loading by the prefix rule.
     */
    public static final int live_loading_cancel = 0x7f0d00f5;

    /**
     * The constructor is private and empty, so no instance can be made outside the class; the
     * constants are reached only through the class name.
     */
    private R$mipmap() {
    }
}
