/*
 * Builds OptionsPickerView pickers filled from the age_rang and sex_rang string arrays, with the
 * same fixed settings for each. Each create call replaces a static list with a fresh copy, so a
 * getter returns the list given to the most recently created picker of its kind, and null before
 * any such call.
 */
package com.lanbetra.now.util;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lanbetra.now.R;

import java.util.ArrayList;
import java.util.Arrays;

public class RangePickerUtils {
    private static ArrayList<String> ageRanges;

    public static ArrayList<String> getAgeRanges() {
        return ageRanges;
    }


    public static OptionsPickerView createAgePicker(Context context, String title) {
        OptionsPickerView picker = new OptionsPickerView(context);

        // Arrays.asList alone gives a fixed-size list, so it is copied into a growable ArrayList;
        // the picker and getAgeRanges share this one object.
        ageRanges = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.age_rang)));

        picker.o(ageRanges);
        picker.q(title);
        picker.m(false);
        picker.l(true);
        picker.p(0);

        return picker;
    }

    private static ArrayList<String> sexRanges;

    public static ArrayList<String> getSexRanges() {
        return sexRanges;
    }

    public static OptionsPickerView createSexPicker(Context context, String title) {
        OptionsPickerView picker = new OptionsPickerView(context);

        sexRanges = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.sex_rang)));

        picker.o(sexRanges);
        picker.q(title);
        picker.m(false);
        picker.l(true);
        picker.p(0);

        return picker;
    }
}
