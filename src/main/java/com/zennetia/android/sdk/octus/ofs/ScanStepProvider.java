/*
 * Builds the printed-text scan steps for the chosen document side, front step before back step;
 * defaultSteps asks for both sides.
 */
package com.zennetia.android.sdk.octus.ofs;

import com.zennetia.android.sdk.scanid.util.Utility;

import java.util.ArrayList;
import java.util.List;

/** Printed-text steps for a document read on one side or both. */
public class ScanStepProvider {

    public List<ScanStep> defaultSteps() {
        return stepsForSide(Utility.Side.FRONT_BACK);
    }

    public List<ScanStep> stepsForSide(Utility.Side side) {
        List<ScanStep> steps = new ArrayList<>();
        // Each side that is not excluded adds its step. FRONT gives only this step, BACK gives
        // only the next one, and FRONT_BACK or a null side gives both.
        if (side != Utility.Side.BACK) steps.add(new ScanStep(2, false, true, true));
        if (side != Utility.Side.FRONT) steps.add(new ScanStep(2, false, true, false));
        return steps;
    }
}
