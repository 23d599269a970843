/* Stand-in for NewbieGuide (com.app.hubert.guide): its guide page, as this app calls it. */
package com.app.hubert.guide.model.a;

import android.view.View;

import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

/** One page of a guide: a full-screen layout and the views it lights up. */
public class l {
    public int layout;
    public final List<HighLight> highLights = new ArrayList<>();

    public l m(int layout) {
        this.layout = layout;
        return this;
    }

    public l b(View view, HighLight.Shape shape, RelativeGuide guide) {
        highLights.add(new HighLight(view, shape, guide));
        return this;
    }
}
