// Replacement for OpenCC for Android's com.zqc.opencc.android.lib.ConversionType (the library is not served): the
// conversion the code asks for, Traditional to Simplified Chinese.
package com.zqc.opencc.android.lib;

public enum ConversionType {
    T2S
}
