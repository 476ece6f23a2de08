package com.lanbelio.client;

public final class BuildConfig {

  public static final String FLAVOR = "1038";
  public static final String qzoneAppId = "YOUR_QZONE_APP_ID";
  public static final String qzoneAppKey = "YOUR_QZONE_APP_KEY";
  public static final String weixinAppId = "YOUR_WEIXIN_APP_ID";
  public static final String weixinAppSecret = "YOUR_WEIXIN_APP_SECRET";
  public static final String weiboAppKey = "YOUR_WEIBO_APP_KEY";
  public static final String weiboAppSecret = "YOUR_WEIBO_APP_SECRET";
  public static final boolean DEBUG_MODE = false;
  public static final long HWPUSH_BUSSID = 629L;
  public static final long MIPUSH_BUSSID = 2091L;
  public static final String MIPUSH_APPKEY = "YOUR_MIPUSH_APP_KEY";
  public static final String MIPUSH_APPID = "YOUR_MIPUSH_APP_ID";
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.yiqi.chggjjyy";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 13000;
  public static final String VERSION_NAME = "1.3.0";
  public static final int dbversion = 27;
  public static final int shareCategory = 1;
}
