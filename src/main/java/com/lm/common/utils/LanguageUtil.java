/*
 * Switches and persists the app's display language, limited to Simplified Chinese and English.
 * changeAppLanguage updates the current Resources in place, and attachBaseContext returns a
 * context carrying the locale on Android N and later. Both map a language code to a Locale through
 * getLocaleByLanguage. The chosen language code is stored and read back through SpUtils under one
 * key.
 */
package com.lm.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 描述：动态国际化语言工具
 */
public class LanguageUtil {
    /**
     * Preference key under which the language code is stored.
     */
    private final static String LANGUAGE = "LANGUAGE";

    /**
     * 切换应用内显示语言
     * @param context
     */
    public static void changeAppLanguage(Context context,String newLanguage) {
        if(TextUtils.isEmpty(newLanguage)){
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getLocaleByLanguage(newLanguage));
        // The change applies to this Resources object in place. An empty or null language leaves
        // the configuration untouched.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static Context attachBaseContext(Context context,String language) {

        // Below N the context is returned unchanged, and this method applies no locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(context, language);
        }
        return context;
    }

    private static Context updateResources(Context context, String language) {
        Resources resources = context.getResources();
        Locale locale = getLocaleByLanguage(language);

        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Setting the locale list as well keeps it consistent with the primary locale, so resource
        // lookup sees only the chosen locale.
        configuration.setLocales(new LocaleList(locale));
        return context.createConfigurationContext(configuration);
    }

    private static Locale getLocaleByLanguage(String language){
        // Only "zh" and "en" are recognised. Any other code, including null, falls back to
        // English.
        Locale locale = Locale.ENGLISH;

        if(TextUtils.equals(language,"zh")){
            locale = Locale.SIMPLIFIED_CHINESE;
        }else if(TextUtils.equals(language,"en")){
            locale = Locale.ENGLISH;
        }
        return locale;
    }

    /**
     * 保存语言设置
     * @param locale
     */
    public static void saveLanguageSetting(Locale locale) {
        // Only the language code is stored; Locale.SIMPLIFIED_CHINESE saves "zh", which
        // getLocaleByLanguage maps back to the same locale.
        SpUtils.INSTANCE.put(LANGUAGE,locale.getLanguage());
    }

    /**
     * 获取语言
     * @return
     */
    public static String getLanguageSetting() {
        // With nothing saved, the device's current language code is returned, which may be neither
        // "zh" nor "en".
        return SpUtils.INSTANCE.getString(LANGUAGE,Locale.getDefault().getLanguage());
    }

    /**
     * Any device language other than English is reported as "zh".
     */
    public static String getLocalLanguage(){
        String local = Locale.getDefault().getLanguage();
        if(TextUtils.equals(local,"en")){
            return "en";
        }else {
            return "zh";
        }
    }
}
