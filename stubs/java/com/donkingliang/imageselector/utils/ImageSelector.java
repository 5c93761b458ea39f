// Stand-in for the donkingliang ImageSelector (the device's gallery): starts the stand-in picker
// ImageSelectorActivity for a result; the picked paths come back as a String list under SELECT_RESULT.
// The picker takes one image and offers no camera or preview, so those options change nothing.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder useCamera(boolean useCamera) {
            return this;
        }

        public Builder setSingle(boolean single) {
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
        }

        private static Intent intent(Context context) {
            return new Intent(context, ImageSelectorActivity.class);
        }
    }
}
