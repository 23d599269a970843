package com.lanbetra.now.view.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheet fragments.
 */
public class BaseBottomSheetFragment extends BottomSheetDialogFragment {
}
