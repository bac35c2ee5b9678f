package com.talsanor.smartwifimanager.util;

import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Binding adapters used by the layouts.
 */
public class CustomBindingAdapter {

    /**
     * Applies a font by keyword: "regular" or "semibold", both platform typefaces. Any other
     * keyword leaves the typeface as it is.
     */
    @BindingAdapter("font")
    public static void setFont(TextView textView, String font) {
        // A null or unknown keyword matches neither branch.
        if ("regular".equals(font)) {
            textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        } else if ("semibold".equals(font)) {
            // The medium family supplies the heavier weight, so the style stays NORMAL.
            textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }
    }
}
