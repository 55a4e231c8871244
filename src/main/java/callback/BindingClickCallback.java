/*
 * Forwards a view click to a ClickHandler together with the fixed source id given at construction,
 * so one handler can tell several views apart.
 */
package callback;

import android.view.View;

public final class BindingClickCallback implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public BindingClickCallback(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
