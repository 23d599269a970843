/*
 * A custom view that draws 28 index entries ("*", A to Z and "#") in equal slices of its height
 * and turns touches into entry selections. While a finger is down or moving, each change of slice
 * calls the listener and shows the entry in the hint view. Release or cancel clears the selection
 * and hides the hint.
 */
package com.lanbetra.now.area.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SideBar extends View {

	public static String[] indexLetters = new String[]{"*", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

	private OnTouchingLetterChangedListener listener;

	private int selectedIndex = -1;

	private TextView hintView;

	private final Paint paint = new Paint();

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String letter);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SideBar(Context context) {
		super(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int action = event.getAction();
		float y = event.getY();
		int oldSelectedIndex = selectedIndex;
		OnTouchingLetterChangedListener listener = this.listener;
		// With height 560 each of the 28 slices is 20 px, so y = 45 gives 2.25, which truncates to
		// 2, "B". A y just above the top also truncates to 0.
		int newSelectedIndex = (int) (y / getHeight() * indexLetters.length);

		// ACTION_UP and ACTION_CANCEL reset the selection. Down and move are handled as a drag.
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			setBackgroundColor(Color.WHITE);
			this.selectedIndex = -1;
			invalidate();
			if (hintView != null) {
				hintView.setVisibility(View.INVISIBLE);
			}
		} else {
			// Only a change of slice notifies, so dragging within one letter does not repeat the
			// callback. Indexes from below the bar or well above it are ignored.
			if (oldSelectedIndex != newSelectedIndex) {
				if (newSelectedIndex >= 0 && newSelectedIndex < indexLetters.length) {
					if (listener != null) {
						listener.onTouchingLetterChanged(indexLetters[newSelectedIndex]);
					}

					if (hintView != null) {
						hintView.setText(indexLetters[newSelectedIndex]);
						hintView.setVisibility(View.VISIBLE);
					}

					selectedIndex = newSelectedIndex;
					invalidate();
				}
			}
		}

		// Consuming every event keeps the move and up events coming to this view.
		return true;
	}

	/**
	 * 绘制侧边栏字母提示
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int viewHeight = getHeight();
		int viewWidth = getWidth();

		float singleWordHeight = viewHeight * 1.0f / indexLetters.length;

		for (int i = 0; i < indexLetters.length; i++) {
			paint.setColor(Color.rgb(23, 122, 126));
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			paint.setAntiAlias(true);
			paint.setTextSize(22);
			if (i == selectedIndex) {
				paint.setColor(Color.BLUE);
				paint.setFakeBoldText(true);
			}

			float x = viewWidth / 2 - paint.measureText(indexLetters[i]) / 2;
			// Each baseline sits at the bottom of its slice, so with 20 px slices "*" is drawn at
			// y = 20.
			float y = singleWordHeight * i + singleWordHeight;
			canvas.drawText(indexLetters[i], x, y, paint);

			// The reset clears the fake bold of the selected entry, which the setup at the top of
			// the loop does not undo.
			paint.reset();
		}
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	public void setTextView(TextView hintView) {
		this.hintView = hintView;
	}

}
