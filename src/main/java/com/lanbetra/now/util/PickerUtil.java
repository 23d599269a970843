/*
 * Builds option pickers for age range, sex and birth year. The age and sex builders load a string
 * array resource into a static list. The matching getter later returns that list, so a caller can
 * map a selected index back to its text. A getter returns null until its builder has run once, and
 * each build replaces the list.
 */
package com.lanbetra.now.util;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.a_2;
import com.lanbetra.now.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class PickerUtil {

	private static ArrayList<String>  age_rang;
	private static ArrayList<String>  sex_rang;

	public static OptionsPickerView getAgeRangPicker(Context context, String title) {

		OptionsPickerView picker = new OptionsPickerView(context);
		// A new list is created on every call, so an earlier reference from getAgeRangData no
		// longer matches the newest picker.
		age_rang = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.age_rang)));
		picker.setPicker(age_rang);
		picker.setTitle(title);
		picker.setCyclic(false);
		picker.setCancelable(true);
		// Each picker opens on the first entry, does not wrap around, and can be dismissed.
		picker.setSelectOptions(0);

		return picker;
	}

	public static ArrayList<String> getAgeRangData(){
		return age_rang;
	}



	public static OptionsPickerView getSexRangPicker(Context context, String title) {

		OptionsPickerView picker = new OptionsPickerView(context);
		sex_rang = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.sex_rang)));

		picker.setPicker(sex_rang);
		picker.setTitle(title);
		picker.setCyclic(false);
		picker.setCancelable(true);
		picker.setSelectOptions(0);

		return picker;
	}

	public static ArrayList<String> getSexRangData(){
		return sex_rang;
	}

	/**
	 * The birth-year picker of the sign-up page, holding getOptions().
	 */
	public static a_2 createPicker(Context context) {
		a_2 picker = new a_2(context);
		picker.setPicker(getOptions());
		picker.setCyclic(false);
		picker.setCancelable(true);
		picker.setSelectOptions(0);
		return picker;
	}

	/**
	 * Birth years from this year back to 1940, newest first.
	 */
	public static ArrayList<String> getOptions() {
		ArrayList<String> years = new ArrayList<>();
		// Each call reads the current year, so a year Y gives Y − 1939 entries with Y at index 0,
		// which createPicker preselects.
		for (int y = Calendar.getInstance().get(Calendar.YEAR); y >= 1940; y--) {
			years.add(String.valueOf(y));
		}
		return years;
	}
}
