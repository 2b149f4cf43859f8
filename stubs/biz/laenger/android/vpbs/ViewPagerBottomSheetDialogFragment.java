/* Stand-in for the ViewPagerBottomSheet library (biz.laenger, not served here): only what this app
 * uses, which is the type itself (the app's DialogFragment extends it); it is Material's
 * BottomSheetDialogFragment. */
package biz.laenger.android.vpbs;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ViewPagerBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
