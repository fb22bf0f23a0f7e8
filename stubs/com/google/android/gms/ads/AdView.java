// Stand-in for the ad service's SDK: a banner that, once loaded, is a plain solid box of its AdSize.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

    private AdSize adSize;
    private AdSize shownSize = new AdSize(0, 0);

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void destroy() {
    }

    /**
     * Loads nothing and paints a box at once, while the SDK fetches asynchronously.
     */
    public void loadAd(AdRequest adRequest) {
        shownSize = adSize;
        setBackgroundColor(Color.rgb(255, 193, 7));
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(shownSize.width * density), Math.round(shownSize.height * density));
    }
}
