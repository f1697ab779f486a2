package com.brarefen.basecore.ads;

/**
 * 类描述：公共信息键值对
 */
public class PrefKeys {

    /**
     * 个性化广告否
     */
    public static String PERSONAL_ADS_OPEN_KEY = "personal_ads_type_isopen";

    /**
     * 广告配置文件
     */
    public static String AD_CONFIG_INFO_KEY = "AD_CONFIG_INFO";
    /**
     * 是否是第一次启动
     */
    public static String APP_FIRST_LAUNCH_KEY = "app_is_first";
}
