// Stand-in for Google's User Messaging Platform com.google.android.ump.FormError (the SDK can't be had here):
// the stand-in never fails, so none is ever made.
package com.google.android.ump;

public class FormError {
    private FormError() {
    }
}
