/*
 * Keeps the progress of a three-step walkthrough in shared preferences and paints its step
 * indicator. One lazily created instance reads and writes the keys to_show_walkthrough,
 * walkthrough_step, walkthrough_done, walkthrough_showing, walkthrough_step_2_done and
 * walkthrough_recently_done through Common. setWalkthroughShowing and both done setters write done
 * and showing as opposites of each other. startWalkthrough marks the walkthrough as showing, then
 * colours dots, labels and connectors from the saved step.
 */
package com.calvitor.www.calvitor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvitor.www.common.Common;
import com.calvitor.www.calvitor.main.ApplicationMain;

public class Walkthrough {

    /**
     * The step that initWalkthrough(true) stores when a fresh walkthrough is to be shown.
     */
    private final int initialStep = 1;
    TextView text1;
    TextView text2;
    TextView text3;
    ImageView dot1;
    ImageView dot2;
    ImageView dot3;
    View view1;
    View view2;

    /**
     * Created on the first getInstance call and reused after that; it also keeps the views found
     * by the latest startWalkthrough call.
     */
    private static Walkthrough instance;

    public static Walkthrough getInstance() {
        if (instance == null) {
            instance = new Walkthrough();
        }
        return instance;
    }

    public int getWalkthroughStep() {
        return Common.get().getSharedPrefIntegerData("walkthrough_step");
    }

    public void initWalkthrough(boolean isAskToVerify) {
        // True starts a fresh run at step 1, with nothing done or showing and to_show_walkthrough
        // ending true; the first write of false is overwritten by the last.
        if (isAskToVerify) {
            Common.get().saveSharedPrefBooleanData("to_show_walkthrough", false);
            Common.get().saveSharedPrefBooleanData("walkthrough_step_2_done", false);
            Common.get().saveSharedPrefIntegerData("walkthrough_step", initialStep);
            Common.get().saveSharedPrefBooleanData("walkthrough_done", false);
            Common.get().saveSharedPrefBooleanData("walkthrough_showing", false);
            Common.get().saveSharedPrefBooleanData("to_show_walkthrough", true);

        } else {
            // False records everything as finished: step 3, done true, step 2 done true, not
            // showing, and nothing left to show.
            Common.get().saveSharedPrefBooleanData("to_show_walkthrough", false);
            Common.get().saveSharedPrefBooleanData("walkthrough_step_2_done", true);
            Common.get().saveSharedPrefIntegerData("walkthrough_step", 3);
            Common.get().saveSharedPrefBooleanData("walkthrough_done", true);
            Common.get().saveSharedPrefBooleanData("walkthrough_showing", false);
            Common.get().saveSharedPrefBooleanData("to_show_walkthrough", false);
        }
    }

    public boolean isWalkthroughDone() {
        return Common.get().getSharedPrefBooleanData("walkthrough_done");
    }

    public boolean isWalkthroughRecentlyDone() {
        return Common.get().getSharedPrefBooleanData("walkthrough_recently_done");
    }

    public boolean isWalkthroughShowing() {
        return Common.get().getSharedPrefBooleanData("walkthrough_showing");
    }

    public void setShouldShowWalkthrough(boolean var) {
        Common.get().saveSharedPrefBooleanData("to_show_walkthrough", var);
    }

    public void setWalkthroughDone(boolean var) {
        // Only a true value sends the Walkthrough_Completed event, but false still writes all the
        // keys below.
        if (var) {
            ApplicationMain.getInstance().pushCleverTapEvent("Walkthrough_Completed");
        }
        Common.get().saveSharedPrefBooleanData("walkthrough_done", var);
        // With var true, done and recently done become true, while showing and step 2 done become
        // false. With var false, those four flip, and to_show_walkthrough is cleared in both
        // cases.
        setWalkthroughRecentlyDone(var);
        Common.get().saveSharedPrefBooleanData("walkthrough_showing", !var);
        Common.get().saveSharedPrefBooleanData("walkthrough_step_2_done", !var);
        setShouldShowWalkthrough(false);
    }

    /**
     * Makes the same writes as setWalkthroughDone, except that no event is sent and
     * walkthrough_recently_done keeps its old value.
     */
    public void setWalkthroughDoneSkip(boolean var) {
        Common.get().saveSharedPrefBooleanData("walkthrough_done", var);
        Common.get().saveSharedPrefBooleanData("walkthrough_showing", !var);
        Common.get().saveSharedPrefBooleanData("walkthrough_step_2_done", !var);
        setShouldShowWalkthrough(false);
    }

    public void setWalkthroughRecentlyDone(boolean var) {
        Common.get().saveSharedPrefBooleanData("walkthrough_recently_done", var);
    }

    public void setWalkthroughShowing(boolean var) {
        // Showing and done are written as opposites; for example, true gives showing true and done
        // false.
        Common.get().saveSharedPrefBooleanData("walkthrough_showing", var);
        Common.get().saveSharedPrefBooleanData("walkthrough_done", !var);
    }

    public void setWalkthroughStep(int i) {
        Common.get().saveSharedPrefIntegerData("walkthrough_step", i);
    }

    public boolean shouldShowWalkthrough() {
        return Common.get().getSharedPrefBooleanData("to_show_walkthrough");
    }

    public void startWalkthrough(Context context, View view) {
        // Writing showing as true also sets walkthrough_done to false before any view is styled.
        getInstance().setWalkthroughShowing(true);
        text1 = view.findViewById(R.id.txt_1);
        text2 = view.findViewById(R.id.txt_2);
        text3 = view.findViewById(R.id.txt_3);
        dot1 = view.findViewById(R.id.img_dot_1);
        dot2 = view.findViewById(R.id.img_dot_2);
        dot3 = view.findViewById(R.id.img_dot_3);
        view1 = view.findViewById(R.id.view_1);
        view2 = view.findViewById(R.id.view_2);

        // Step 1 fades everything after the first item. Step 2 brightens the second dot, second
        // label and first connector, and fades the third item. Any other value, such as 3,
        // brightens everything. The first dot and label are never changed here, so they keep the
        // look set in the layout.
        if (getInstance().getWalkthroughStep() == 1) {
            dot2.setImageDrawable(context.getResources().getDrawable(R.drawable.walkthrough_dot_faded));
            dot3.setImageDrawable(context.getResources().getDrawable(R.drawable.walkthrough_dot_faded));
            text2.setTextColor(context.getResources().getColor(R.color.colorWalkthroughFaded));
            text3.setTextColor(context.getResources().getColor(R.color.colorWalkthroughFaded));
            view1.setBackgroundColor(context.getResources().getColor(R.color.colorWalkthroughFaded));
            view2.setBackgroundColor(context.getResources().getColor(R.color.colorWalkthroughFaded));
        } else if (getInstance().getWalkthroughStep() == 2) {
            dot2.setImageDrawable(context.getResources().getDrawable(R.drawable.walkthrough_dot));
            dot3.setImageDrawable(context.getResources().getDrawable(R.drawable.walkthrough_dot_faded));
            text2.setTextColor(context.getResources().getColor(R.color.colorWalkthrough));
            text3.setTextColor(context.getResources().getColor(R.color.colorWalkthroughFaded));
            view1.setBackgroundColor(context.getResources().getColor(R.color.colorWalkthrough));
            view2.setBackgroundColor(context.getResources().getColor(R.color.colorWalkthroughFaded));

        } else {
            dot2.setImageDrawable(context.getResources().getDrawable(R.drawable.walkthrough_dot));
            dot3.setImageDrawable(context.getResources().getDrawable(R.drawable.walkthrough_dot));
            text2.setTextColor(context.getResources().getColor(R.color.colorWalkthrough));
            text3.setTextColor(context.getResources().getColor(R.color.colorWalkthrough));
            view1.setBackgroundColor(context.getResources().getColor(R.color.colorWalkthrough));
            view2.setBackgroundColor(context.getResources().getColor(R.color.colorWalkthrough));
        }
    }
}
