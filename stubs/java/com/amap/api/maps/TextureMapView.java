// Stand-in for the Amap SDK's TextureMapView (a renderer): a plain empty view that holds the stand-in AMap,
// reports it loaded after onCreate once laid out, and turns taps into marker or map clicks.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private AMap map;

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /** The map counts as loaded once the view is attached and laid out (View.post runs after that). */
    public void onCreate(Bundle savedInstanceState) {
        post(() -> getMap().onLoaded());
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            getMap().onTap(event.getX(), event.getY());
        }
        return true;
    }
}
