/*
 * Keeps a background voice dialog's album image, two checkboxes, two groups and a seek bar as
 * final fields, which a subclass fills through the constructor. The time labels, the constraint
 * layout and the lyric image are accepted but not stored. No variables are bound, so setVariable
 * and onFieldChange both return false.
 */
package com.lanbetra.now.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPlayBgVocieDialogBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imgAlbum;

	@NonNull
	public final CheckBox play;

	@NonNull
	public final CheckBox next;

	@NonNull
	public final Group groupHeader;

	@NonNull
	public final SeekBar seekBar;

	@NonNull
	public final Group groupOptions;

	/**
	 * Parameters are positional, and several share a type: two Groups, two CheckBoxes, two
	 * TextViews and two ImageViews. A swapped argument still compiles, so keep this order.
	 */
	protected LayoutPlayBgVocieDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
																	Group groupHeader, ImageView imgAlbum, TextView textCurrentTime, Group groupOptions,
																	CheckBox play, CheckBox next, TextView textTotalTime,
																	ConstraintLayout constraintLayout, ImageView mLyric,
																	SeekBar seekBar) {
		// localFieldCount sets how many observable fields the superclass tracks.
		super(_bindingComponent, _root, _localFieldCount);
		this.groupHeader = groupHeader;
		this.imgAlbum = imgAlbum;
		this.groupOptions = groupOptions;
		this.play = play;
		this.next = next;
		this.seekBar = seekBar;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returning false tells callers that no variable id belongs to this layout.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
