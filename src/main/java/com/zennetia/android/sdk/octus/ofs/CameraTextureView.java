package com.zennetia.android.sdk.octus.ofs;

import android.content.Context;
import android.view.TextureView;

/** The surface the camera2 preview is drawn on. */
public class CameraTextureView extends TextureView {
    public CameraTextureView(Context context) {
        super(context);
    }
}
