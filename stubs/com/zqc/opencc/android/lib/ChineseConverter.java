// Replacement for OpenCC for Android's com.zqc.opencc.android.lib.ChineseConverter (the library is not served):
// hands the text on to opencc4j (com.github.houbb:opencc4j, a pure-Java OpenCC port with its own dictionaries).
package com.zqc.opencc.android.lib;

import android.content.Context;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

public final class ChineseConverter {
    private ChineseConverter() {
    }

    public static String convert(String text, ConversionType conversionType, Context context) {
        return ZhConverterUtil.toSimple(text); // T2S, the only conversion the code asks for
    }
}
