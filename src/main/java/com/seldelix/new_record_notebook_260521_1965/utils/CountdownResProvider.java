/*
 * Supplies fixed, ordered lists of mipmap resource ids for the countdown pickers: one list of
 * colour swatches and six lists of icons. Each call builds a new list with Arrays.asList, which
 * has a fixed size, so callers can read or replace elements but cannot add or remove them. Callers
 * use positions in these lists, so reordering entries changes which item an index stands for.
 */
package com.seldelix.new_record_notebook_260521_1965.utils;

import com.fengqi.alxc.R;

import java.util.Arrays;
import java.util.List;

/**
 * The swatches of the colour picker and the six icon groups of the icon picker (mipmap ids).
 */
public class CountdownResProvider {

    /**
     * Swatch i shows the colour pair the colour screen applies for position i.
     */
    public static List<Integer> getColorList() {
        // Seven swatches, numbered 1 to 7. Keep the length and order in step with the colour
        // pairs, which are indexed by the same position.
        return Arrays.asList(R.mipmap.ctd_ic_color_1, R.mipmap.ctd_ic_color_2, R.mipmap.ctd_ic_color_3,
                R.mipmap.ctd_ic_color_4, R.mipmap.ctd_ic_color_5, R.mipmap.ctd_ic_color_6, R.mipmap.ctd_ic_color_7);
    }

    /** csRec */
    public static List<Integer> getListOne() {
        // Eleven ids, numbered 1 to 11 in order.
        return Arrays.asList(R.mipmap.ctd_ic_cs_1, R.mipmap.ctd_ic_cs_2, R.mipmap.ctd_ic_cs_3, R.mipmap.ctd_ic_cs_4,
                R.mipmap.ctd_ic_cs_5, R.mipmap.ctd_ic_cs_6, R.mipmap.ctd_ic_cs_7, R.mipmap.ctd_ic_cs_8,
                R.mipmap.ctd_ic_cs_9, R.mipmap.ctd_ic_cs_10, R.mipmap.ctd_ic_cs_11);
    }

    /** jnRec */
    public static List<Integer> getListTwo() {
        // Eight ids, numbered 1 to 8 in order.
        return Arrays.asList(R.mipmap.ctd_ic_jn_1, R.mipmap.ctd_ic_jn_2, R.mipmap.ctd_ic_jn_3, R.mipmap.ctd_ic_jn_4,
                R.mipmap.ctd_ic_jn_5, R.mipmap.ctd_ic_jn_6, R.mipmap.ctd_ic_jn_7, R.mipmap.ctd_ic_jn_8);
    }

    /** mbRec */
    public static List<Integer> getListThree() {
        // Eight ids, numbered 1 to 8 in order.
        return Arrays.asList(R.mipmap.ctd_ic_mb_1, R.mipmap.ctd_ic_mb_2, R.mipmap.ctd_ic_mb_3, R.mipmap.ctd_ic_mb_4,
                R.mipmap.ctd_ic_mb_5, R.mipmap.ctd_ic_mb_6, R.mipmap.ctd_ic_mb_7, R.mipmap.ctd_ic_mb_8);
    }

    /** xxRec */
    public static List<Integer> getListFour() {
        // Seven ids, numbered 1 to 7 in order.
        return Arrays.asList(R.mipmap.ctd_ic_xx_1, R.mipmap.ctd_ic_xx_2, R.mipmap.ctd_ic_xx_3, R.mipmap.ctd_ic_xx_4,
                R.mipmap.ctd_ic_xx_5, R.mipmap.ctd_ic_xx_6, R.mipmap.ctd_ic_xx_7);
    }

    /** cwRec */
    public static List<Integer> getListFive() {
        // Thirteen ids, numbered 1 to 13 and taken from the mc set.
        return Arrays.asList(R.mipmap.ctd_ic_mc_1, R.mipmap.ctd_ic_mc_2, R.mipmap.ctd_ic_mc_3, R.mipmap.ctd_ic_mc_4,
                R.mipmap.ctd_ic_mc_5, R.mipmap.ctd_ic_mc_6, R.mipmap.ctd_ic_mc_7, R.mipmap.ctd_ic_mc_8,
                R.mipmap.ctd_ic_mc_9, R.mipmap.ctd_ic_mc_10, R.mipmap.ctd_ic_mc_11, R.mipmap.ctd_ic_mc_12,
                R.mipmap.ctd_ic_mc_13);
    }

    /** gzRec */
    public static List<Integer> getListSix() {
        // Five ids, numbered 1 to 5 in order.
        return Arrays.asList(R.mipmap.ctd_ic_gz_1, R.mipmap.ctd_ic_gz_2, R.mipmap.ctd_ic_gz_3, R.mipmap.ctd_ic_gz_4,
                R.mipmap.ctd_ic_gz_5);
    }
}
