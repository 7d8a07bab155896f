/*
 * Stand-in for the R class of esafirm ImagePicker 3.x (not served by the registry): the picker's default theme, which
 * here is AppCompat's light theme without an action bar.
 */
package com.esafirm.imagepicker;

public final class R {

    public static final class style {
        public static final int ef_ImagePickerTheme_Default = androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar;
    }
}
