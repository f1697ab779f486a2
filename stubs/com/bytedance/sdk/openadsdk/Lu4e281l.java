// Stand-in for the express (feed / banner) ad of the Pangle (CSJ) ad SDK,
// com.bytedance.sdk.openadsdk, and its listeners, under the names AdManager calls. The stand-in
// loader never hands one out.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface Lu4e281l {

    /** Banner interaction listener. */
    interface IL1Iii_2 {
        void ILil();

        void IL1Iii(View view, String msg, int code);

        void Ilil(View view, int type);

        void I丨L(View view, int type);

        /** Rendered: the view to show. */
        void I1I(View view, float width, float height);
    }

    /** Express interaction listener. */
    interface ILil_2 {
        /** Rendered: the view to show. */
        void I1I(View view, float width, float height);

        void IL1Iii(View view, String msg, int code);

        void Ilil(View view, int type);

        void I丨L(View view, int type);
    }

    void render();

    void setSlideIntervalTime(int millis);

    void setExpressInteractionListener(IL1Iii_2 listener);

    void setExpressInteractionListener(ILil_2 listener);

    void setDislikeCallback(Activity activity, llu4e28L1ii.IL1Iii_2 callback);

    int getInteractionType();

    void setDownloadListener(llliI listener);
}
